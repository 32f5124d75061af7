/*
 * Holds the optional API key name and value for a connection update, both nullable, so an instance
 * may carry neither. The Builder gathers them, build() passes it to the private constructor, and
 * copy reloads the builder from an existing instance. Without an explicit modifier these
 * declarations are public by Kotlin's default.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The API key sent when updating a connection.
 */
class UpdateConnectionApiKeyAuthRequestParameters private constructor(builder: Builder) {
    val apiKeyName: String? = builder.apiKeyName
    val apiKeyValue: String? = builder.apiKeyValue

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): UpdateConnectionApiKeyAuthRequestParameters = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateConnectionApiKeyAuthRequestParameters(")
        append("apiKeyName=$apiKeyName,")
        append("apiKeyValue=$apiKeyValue")
        append(")")
    }

    /**
     * Folds the name's hash and then the value's, counting null as 0; both null gives 0.
     */
    override fun hashCode(): Int {
        var result = apiKeyName?.hashCode() ?: 0
        result = 31 * result + (apiKeyValue?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateConnectionApiKeyAuthRequestParameters
        if (apiKeyName != other.apiKeyName) return false
        if (apiKeyValue != other.apiKeyValue) return false

        return true
    }

    /**
     * The lambda sees the current name and value, so setting only apiKeyName keeps the existing
     * apiKeyValue.
     */
    inline fun copy(block: Builder.() -> Unit = {}): UpdateConnectionApiKeyAuthRequestParameters = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var apiKeyName: String? = null
        var apiKeyValue: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateConnectionApiKeyAuthRequestParameters) : this() {
            this.apiKeyName = x.apiKeyName
            this.apiKeyValue = x.apiKeyValue
        }

        @PublishedApi
        internal fun build(): UpdateConnectionApiKeyAuthRequestParameters = UpdateConnectionApiKeyAuthRequestParameters(this)

        internal fun correctErrors(): Builder = this
    }
}
