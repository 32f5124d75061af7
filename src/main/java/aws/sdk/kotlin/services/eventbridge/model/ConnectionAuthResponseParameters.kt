/*
 * Holds the five optional authorization and connectivity parameter groups of a connection as an
 * immutable value, created only through its Builder. Construction runs from the companion invoke
 * or from copy into a Builder whose nullable vars the caller sets. Then build hands that Builder
 * to the private constructor, which reads each var once into a matching val, so later changes to
 * the Builder never reach a built instance. Equality, hashing and the string form all cover the
 * same five fields, with an unset field standing as null.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains the authorization parameters that are used to authorize a connection.
 */
public class ConnectionAuthResponseParameters private constructor(builder: Builder) {
    /**
     * Contains the API key authorization parameters used to authorize a connection.
     */
    public val apiKeyAuthParameters: aws.sdk.kotlin.services.eventbridge.model.ConnectionApiKeyAuthResponseParameters? = builder.apiKeyAuthParameters

    /**
     * Contains the BASIC authorization parameters.
     */
    public val basicAuthParameters: aws.sdk.kotlin.services.eventbridge.model.ConnectionBasicAuthResponseParameters? = builder.basicAuthParameters

    /**
     * Contains the connectivity settings of the connection.
     */
    public val connectivityParameters: aws.sdk.kotlin.services.eventbridge.model.DescribeConnectionConnectivityParameters? = builder.connectivityParameters

    /**
     * Contains additional HTTP parameters for the connection.
     */
    public val invocationHttpParameters: aws.sdk.kotlin.services.eventbridge.model.ConnectionHttpParameters? = builder.invocationHttpParameters

    /**
     * Contains the OAuth authorization parameters.
     */
    public val oAuthParameters: aws.sdk.kotlin.services.eventbridge.model.ConnectionOAuthResponseParameters? = builder.oAuthParameters

    public companion object {
        /**
         * Lets callers write ConnectionAuthResponseParameters { basicAuthParameters { ... } }: a
         * fresh Builder starts with every field null, the block sets any subset, and build freezes
         * the result; an empty block yields an instance whose five fields are all null.
         */
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.eventbridge.model.ConnectionAuthResponseParameters = Builder().apply(block).build()
    }

    /**
     * Lists the fields in declaration order using each nested type's own toString, with commas
     * between entries and none after the last; an instance with nothing set prints as
     * ConnectionAuthResponseParameters(apiKeyAuthParameters=null,basicAuthParameters=null,connectivityParameters=null,invocationHttpParameters=null,oAuthParameters=null).
     */
    override fun toString(): String = buildString {
        append("ConnectionAuthResponseParameters(")
        append("apiKeyAuthParameters=$apiKeyAuthParameters,")
        append("basicAuthParameters=$basicAuthParameters,")
        append("connectivityParameters=$connectivityParameters,")
        append("invocationHttpParameters=$invocationHttpParameters,")
        append("oAuthParameters=$oAuthParameters")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the five field hashes with multiplier 31, counting a null field as 0, so equal
        // instances hash alike; for example, with only oAuthParameters set and its hash 5, every
        // earlier step stays 0 and the result is 5.
        var result = apiKeyAuthParameters?.hashCode() ?: 0
        result = 31 * result + (basicAuthParameters?.hashCode() ?: 0)
        result = 31 * result + (connectivityParameters?.hashCode() ?: 0)
        result = 31 * result + (invocationHttpParameters?.hashCode() ?: 0)
        result = 31 * result + (oAuthParameters?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so an object of any other type is unequal before
        // any field is compared.
        if (other == null || this::class != other::class) return false

        other as ConnectionAuthResponseParameters

        if (apiKeyAuthParameters != other.apiKeyAuthParameters) return false
        if (basicAuthParameters != other.basicAuthParameters) return false
        if (connectivityParameters != other.connectivityParameters) return false
        if (invocationHttpParameters != other.invocationHttpParameters) return false
        if (oAuthParameters != other.oAuthParameters) return false

        return true
    }

    /**
     * Starts a Builder preloaded with this instance's fields, so the block only needs to set what
     * changes; the default empty block gives an equal but separate instance, and this instance is
     * left as it was.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.eventbridge.model.ConnectionAuthResponseParameters = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Contains the API key authorization parameters used to authorize a connection.
         */
        public var apiKeyAuthParameters: aws.sdk.kotlin.services.eventbridge.model.ConnectionApiKeyAuthResponseParameters? = null

        /**
         * Contains the BASIC authorization parameters.
         */
        public var basicAuthParameters: aws.sdk.kotlin.services.eventbridge.model.ConnectionBasicAuthResponseParameters? = null

        /**
         * Contains the connectivity settings of the connection.
         */
        public var connectivityParameters: aws.sdk.kotlin.services.eventbridge.model.DescribeConnectionConnectivityParameters? = null

        /**
         * Contains additional HTTP parameters for the connection.
         */
        public var invocationHttpParameters: aws.sdk.kotlin.services.eventbridge.model.ConnectionHttpParameters? = null

        /**
         * Contains the OAuth authorization parameters.
         */
        public var oAuthParameters: aws.sdk.kotlin.services.eventbridge.model.ConnectionOAuthResponseParameters? = null

        // Internal yet marked PublishedApi because the public inline copy is expanded at call
        // sites outside the module and must still reach the Builder constructors and build.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.eventbridge.model.ConnectionAuthResponseParameters) : this() {
            this.apiKeyAuthParameters = x.apiKeyAuthParameters
            this.basicAuthParameters = x.basicAuthParameters
            this.connectivityParameters = x.connectivityParameters
            this.invocationHttpParameters = x.invocationHttpParameters
            this.oAuthParameters = x.oAuthParameters
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.eventbridge.model.ConnectionAuthResponseParameters = aws.sdk.kotlin.services.eventbridge.model.ConnectionAuthResponseParameters(this)

        /**
         * Contains the API key authorization parameters used to authorize a connection.
         */
        public fun apiKeyAuthParameters(block: aws.sdk.kotlin.services.eventbridge.model.ConnectionApiKeyAuthResponseParameters.Builder.() -> Unit) {
            // Builds the nested value from the block and assigns it, replacing any value set
            // earlier in this Builder rather than merging into it.
            this.apiKeyAuthParameters = ConnectionApiKeyAuthResponseParameters.invoke(block)
        }

        /**
         * Contains the BASIC authorization parameters.
         */
        public fun basicAuthParameters(block: aws.sdk.kotlin.services.eventbridge.model.ConnectionBasicAuthResponseParameters.Builder.() -> Unit) {
            this.basicAuthParameters = ConnectionBasicAuthResponseParameters.invoke(block)
        }

        /**
         * Contains the connectivity settings of the connection.
         */
        public fun connectivityParameters(block: aws.sdk.kotlin.services.eventbridge.model.DescribeConnectionConnectivityParameters.Builder.() -> Unit) {
            this.connectivityParameters = DescribeConnectionConnectivityParameters.invoke(block)
        }

        /**
         * Contains additional HTTP parameters for the connection.
         */
        public fun invocationHttpParameters(block: aws.sdk.kotlin.services.eventbridge.model.ConnectionHttpParameters.Builder.() -> Unit) {
            this.invocationHttpParameters = ConnectionHttpParameters.invoke(block)
        }

        /**
         * Contains the OAuth authorization parameters.
         */
        public fun oAuthParameters(block: aws.sdk.kotlin.services.eventbridge.model.ConnectionOAuthResponseParameters.Builder.() -> Unit) {
            this.oAuthParameters = ConnectionOAuthResponseParameters.invoke(block)
        }

        // Returns this same Builder with no field changed.
        internal fun correctErrors(): Builder = apply {}
    }
}
