/*
 * Holds the API key name and value for creating a connection; both are required. The private
 * constructor checks each Builder field with requireNotNull, so build throws
 * IllegalArgumentException when either is unset. correctErrors, if called first, fills a missing
 * one with an empty string so build can succeed.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The API key sent when creating a connection.
 */
class CreateConnectionApiKeyAuthRequestParameters private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when the Builder's
     * apiKeyName is null. apiKeyValue on the next line is checked only after this check passes.
     */
    val apiKeyName: String = requireNotNull(builder.apiKeyName) { "A non-null value must be provided for apiKeyName" }
    val apiKeyValue: String = requireNotNull(builder.apiKeyValue) { "A non-null value must be provided for apiKeyValue" }

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): CreateConnectionApiKeyAuthRequestParameters = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateConnectionApiKeyAuthRequestParameters(")
        append("apiKeyName=$apiKeyName,")
        append("apiKeyValue=$apiKeyValue")
        append(")")
    }

    override fun hashCode(): Int {
        var result = apiKeyName.hashCode()
        result = 31 * result + (apiKeyValue.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateConnectionApiKeyAuthRequestParameters
        if (apiKeyName != other.apiKeyName) return false
        if (apiKeyValue != other.apiKeyValue) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): CreateConnectionApiKeyAuthRequestParameters = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var apiKeyName: String? = null
        var apiKeyValue: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateConnectionApiKeyAuthRequestParameters) : this() {
            this.apiKeyName = x.apiKeyName
            this.apiKeyValue = x.apiKeyValue
        }

        @PublishedApi
        internal fun build(): CreateConnectionApiKeyAuthRequestParameters = CreateConnectionApiKeyAuthRequestParameters(this)

        // Replaces only nulls with empty strings and keeps set values, so build cannot then fail
        // on these two checks. For example, a Builder with apiKeyName = "k" and no value builds to
        // name "k" and value "".
        internal fun correctErrors(): Builder {
            if (apiKeyName == null) apiKeyName = ""
            if (apiKeyValue == null) apiKeyValue = ""
            return this
        }
    }
}
