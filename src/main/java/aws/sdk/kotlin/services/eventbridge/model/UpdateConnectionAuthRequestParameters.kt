/*
 * Groups the optional parameter sets of a connection update: basic, OAuth and API-key credentials,
 * invocation HTTP parameters and connectivity parameters. Each is a separate model object that
 * this class only references, so any combination, including none, is accepted at build time. The
 * Builder can take each set directly or build it in place through a nested DSL block, and copy
 * starts a builder from an existing instance. Equality and hashing walk the five fields in
 * declaration order, delegating to each nested object's own equals and hashCode.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The authorization parameters sent when updating a connection.
 */
class UpdateConnectionAuthRequestParameters private constructor(builder: Builder) {
    val basicAuthParameters: UpdateConnectionBasicAuthRequestParameters? = builder.basicAuthParameters
    val oAuthParameters: UpdateConnectionOAuthRequestParameters? = builder.oAuthParameters
    val apiKeyAuthParameters: UpdateConnectionApiKeyAuthRequestParameters? = builder.apiKeyAuthParameters
    val invocationHttpParameters: ConnectionHttpParameters? = builder.invocationHttpParameters
    val connectivityParameters: ConnectivityResourceParameters? = builder.connectivityParameters

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): UpdateConnectionAuthRequestParameters = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateConnectionAuthRequestParameters(")
        append("basicAuthParameters=$basicAuthParameters,")
        append("oAuthParameters=$oAuthParameters,")
        append("apiKeyAuthParameters=$apiKeyAuthParameters,")
        append("invocationHttpParameters=$invocationHttpParameters,")
        append("connectivityParameters=$connectivityParameters")
        append(")")
    }

    /**
     * Null members count as 0, so an instance with no sets hashes to 0; the fold follows
     * declaration order, and reordering the fields would change the resulting hashes.
     */
    override fun hashCode(): Int {
        var result = basicAuthParameters?.hashCode() ?: 0
        result = 31 * result + (oAuthParameters?.hashCode() ?: 0)
        result = 31 * result + (apiKeyAuthParameters?.hashCode() ?: 0)
        result = 31 * result + (invocationHttpParameters?.hashCode() ?: 0)
        result = 31 * result + (connectivityParameters?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateConnectionAuthRequestParameters
        if (basicAuthParameters != other.basicAuthParameters) return false
        if (oAuthParameters != other.oAuthParameters) return false
        if (apiKeyAuthParameters != other.apiKeyAuthParameters) return false
        if (invocationHttpParameters != other.invocationHttpParameters) return false
        if (connectivityParameters != other.connectivityParameters) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): UpdateConnectionAuthRequestParameters = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var basicAuthParameters: UpdateConnectionBasicAuthRequestParameters? = null
        var oAuthParameters: UpdateConnectionOAuthRequestParameters? = null
        var apiKeyAuthParameters: UpdateConnectionApiKeyAuthRequestParameters? = null
        var invocationHttpParameters: ConnectionHttpParameters? = null
        var connectivityParameters: ConnectivityResourceParameters? = null

        @PublishedApi
        internal constructor()

        // Copies the five references as they are, so a copied instance shares the nested objects
        // with its source.
        @PublishedApi
        internal constructor(x: UpdateConnectionAuthRequestParameters) : this() {
            this.basicAuthParameters = x.basicAuthParameters
            this.oAuthParameters = x.oAuthParameters
            this.apiKeyAuthParameters = x.apiKeyAuthParameters
            this.invocationHttpParameters = x.invocationHttpParameters
            this.connectivityParameters = x.connectivityParameters
        }

        @PublishedApi
        internal fun build(): UpdateConnectionAuthRequestParameters = UpdateConnectionAuthRequestParameters(this)

        // Builds a new basic-auth object from a fresh builder and replaces the stored one; after
        // copy this discards the copied value instead of editing it, so any field the block leaves
        // unset ends up null.
        fun basicAuthParameters(block: UpdateConnectionBasicAuthRequestParameters.Builder.() -> Unit) {
            this.basicAuthParameters = UpdateConnectionBasicAuthRequestParameters.invoke(block)
        }

        // Follows the same replace-not-merge rule as basicAuthParameters.
        fun oAuthParameters(block: UpdateConnectionOAuthRequestParameters.Builder.() -> Unit) {
            this.oAuthParameters = UpdateConnectionOAuthRequestParameters.invoke(block)
        }

        // Builds the API-key object from a fresh builder, so neither field is carried over from an
        // earlier value.
        fun apiKeyAuthParameters(block: UpdateConnectionApiKeyAuthRequestParameters.Builder.() -> Unit) {
            this.apiKeyAuthParameters = UpdateConnectionApiKeyAuthRequestParameters.invoke(block)
        }

        // Delegates to ConnectionHttpParameters.invoke, whose result replaces any value already
        // held.
        fun invocationHttpParameters(block: ConnectionHttpParameters.Builder.() -> Unit) {
            this.invocationHttpParameters = ConnectionHttpParameters.invoke(block)
        }

        fun connectivityParameters(block: ConnectivityResourceParameters.Builder.() -> Unit) {
            this.connectivityParameters = ConnectivityResourceParameters.invoke(block)
        }

        // Returns the builder unchanged; no field is required, so nothing is defaulted.
        internal fun correctErrors(): Builder = this
    }
}
