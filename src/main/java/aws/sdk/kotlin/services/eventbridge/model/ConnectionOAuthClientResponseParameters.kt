/*
 * Holds an optional OAuth client id as an immutable value built only through its nested Builder.
 * Callers fill a Builder inside a lambda passed to the companion invoke or to copy. build then
 * hands the Builder to the private constructor, which reads its one field once.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The OAuth client id a connection reports.
 */
class ConnectionOAuthClientResponseParameters private constructor(builder: Builder) {
    val clientId: String? = builder.clientId

    companion object {
        /**
         * Creates a fresh Builder, runs the caller's block on it, then builds it. A block that
         * sets nothing yields a value whose clientId is null.
         */
        inline operator fun invoke(block: Builder.() -> Unit): ConnectionOAuthClientResponseParameters = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ConnectionOAuthClientResponseParameters(")
        append("clientId=$clientId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = clientId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ConnectionOAuthClientResponseParameters
        if (clientId != other.clientId) return false

        return true
    }

    /**
     * Seeds a Builder from this instance so the block changes only what it sets. The default empty
     * block returns an equal but separate instance.
     */
    inline fun copy(block: Builder.() -> Unit = {}): ConnectionOAuthClientResponseParameters = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var clientId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ConnectionOAuthClientResponseParameters) : this() {
            this.clientId = x.clientId
        }

        @PublishedApi
        internal fun build(): ConnectionOAuthClientResponseParameters = ConnectionOAuthClientResponseParameters(this)

        internal fun correctErrors(): Builder = this
    }
}
