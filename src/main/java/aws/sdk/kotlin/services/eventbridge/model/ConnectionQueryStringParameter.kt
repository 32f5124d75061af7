/*
 * Holds one query-string key and value, plus a flag marking the value as secret, and is built
 * through the nested Builder. key and value may stay null. The flag always has a value because the
 * Builder starts it at false.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One query-string key and value sent with connection requests.
 */
class ConnectionQueryStringParameter private constructor(builder: Builder) {
    val key: String? = builder.key
    val value: String? = builder.value
    val isValueSecret: Boolean = builder.isValueSecret

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): ConnectionQueryStringParameter = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ConnectionQueryStringParameter(")
        append("key=$key,")
        append("value=$value,")
        append("isValueSecret=$isValueSecret")
        append(")")
    }

    override fun hashCode(): Int {
        var result = key?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        // With key and value both null, the first two steps leave 0, so the result is just the
        // flag's own hash.
        result = 31 * result + (isValueSecret.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ConnectionQueryStringParameter
        if (key != other.key) return false
        if (value != other.value) return false
        if (isValueSecret != other.isValueSecret) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): ConnectionQueryStringParameter = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var key: String? = null
        var value: String? = null
        // Defaults to false, so a Builder that never sets it builds a parameter whose value is not
        // marked secret.
        var isValueSecret: Boolean = false

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ConnectionQueryStringParameter) : this() {
            this.key = x.key
            this.value = x.value
            this.isValueSecret = x.isValueSecret
        }

        @PublishedApi
        internal fun build(): ConnectionQueryStringParameter = ConnectionQueryStringParameter(this)

        internal fun correctErrors(): Builder = this
    }
}
