/*
 * Holds one optional username for BASIC authorization as an immutable value, built the same way as
 * the other model types: invoke or copy fill a Builder, and build passes it to the private
 * constructor, which reads username once.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains the BASIC response parameters.
 */
public class ConnectionBasicAuthResponseParameters private constructor(builder: Builder) {
    /**
     * The user name to use for BASIC authorization.
     */
    public val username: kotlin.String? = builder.username

    public companion object {
        /**
         * An empty block leaves username null.
         */
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.eventbridge.model.ConnectionBasicAuthResponseParameters = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ConnectionBasicAuthResponseParameters(")
        append("username=$username")
        append(")")
    }

    override fun hashCode(): Int {
        // A null username hashes to 0, matching equals, under which two instances with no username
        // are equal.
        var result = username?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ConnectionBasicAuthResponseParameters

        if (username != other.username) return false

        return true
    }

    /**
     * Seeds a Builder with the current username, so copy { username = "b" } gives a new instance
     * with only that changed and copy() gives an equal one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.eventbridge.model.ConnectionBasicAuthResponseParameters = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The user name to use for BASIC authorization.
         */
        public var username: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.eventbridge.model.ConnectionBasicAuthResponseParameters) : this() {
            this.username = x.username
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.eventbridge.model.ConnectionBasicAuthResponseParameters = aws.sdk.kotlin.services.eventbridge.model.ConnectionBasicAuthResponseParameters(this)

        // Returns this Builder untouched.
        internal fun correctErrors(): Builder = apply {}
    }
}
