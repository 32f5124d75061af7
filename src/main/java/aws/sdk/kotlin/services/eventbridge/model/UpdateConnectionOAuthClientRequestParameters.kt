/*
 * Holds an immutable pair of optional OAuth client credentials, built only through the nested
 * Builder. The companion invoke or copy fills a Builder, then build passes it to the private
 * constructor, which reads each field once. Equality and hashing cover both fields.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The OAuth client id and secret sent when updating a connection.
 */
class UpdateConnectionOAuthClientRequestParameters private constructor(builder: Builder) {
    val clientId: String? = builder.clientId
    val clientSecret: String? = builder.clientSecret

    companion object {
        /**
         * Runs the block on a fresh Builder, so any field the block leaves unset stays null.
         */
        inline operator fun invoke(block: Builder.() -> Unit): UpdateConnectionOAuthClientRequestParameters = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateConnectionOAuthClientRequestParameters(")
        append("clientId=$clientId,")
        append("clientSecret=$clientSecret")
        append(")")
    }

    override fun hashCode(): Int {
        var result = clientId?.hashCode() ?: 0
        // This is the usual 31-based hash: with clientId null and clientSecret hashing to 7, the
        // result is 31*0+7 = 7.
        result = 31 * result + (clientSecret?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateConnectionOAuthClientRequestParameters
        if (clientId != other.clientId) return false
        if (clientSecret != other.clientSecret) return false

        return true
    }

    /**
     * Starts from a Builder that holds this object's values, so the default empty block returns a
     * separate instance equal to this one.
     */
    inline fun copy(block: Builder.() -> Unit = {}): UpdateConnectionOAuthClientRequestParameters = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var clientId: String? = null
        var clientSecret: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateConnectionOAuthClientRequestParameters) : this() {
            this.clientId = x.clientId
            this.clientSecret = x.clientSecret
        }

        @PublishedApi
        internal fun build(): UpdateConnectionOAuthClientRequestParameters = UpdateConnectionOAuthClientRequestParameters(this)

        internal fun correctErrors(): Builder = this
    }
}
