/*
 * Holds the OAuth settings a connection reports: an endpoint, a nested client-id value, an HTTP
 * method and nested HTTP parameters, all optional. It is built through the nested Builder, whose
 * lambda helpers build the two nested values in place. The private constructor copies each Builder
 * field once, so later changes to the Builder do not reach a built instance. equals and hashCode
 * cover all four fields and rely on the nested types' own equality.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The OAuth parameters a connection reports.
 */
class ConnectionOAuthResponseParameters private constructor(builder: Builder) {
    val authorizationEndpoint: String? = builder.authorizationEndpoint
    val clientParameters: ConnectionOAuthClientResponseParameters? = builder.clientParameters
    val httpMethod: ConnectionOAuthHttpMethod? = builder.httpMethod
    val oAuthHttpParameters: ConnectionHttpParameters? = builder.oAuthHttpParameters

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): ConnectionOAuthResponseParameters = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ConnectionOAuthResponseParameters(")
        append("authorizationEndpoint=$authorizationEndpoint,")
        append("clientParameters=$clientParameters,")
        append("httpMethod=$httpMethod,")
        append("oAuthHttpParameters=$oAuthHttpParameters")
        append(")")
    }

    override fun hashCode(): Int {
        var result = authorizationEndpoint?.hashCode() ?: 0
        // Fields are folded in declaration order with multiplier 31, each null counting as 0. For
        // example, with only httpMethod set to Get, the first two steps leave 0 and the result is
        // 31 * Get.hashCode().
        result = 31 * result + (clientParameters?.hashCode() ?: 0)
        result = 31 * result + (httpMethod?.hashCode() ?: 0)
        result = 31 * result + (oAuthHttpParameters?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact classes, so only another ConnectionOAuthResponseParameters can be equal.
        if (other == null || this::class != other::class) return false

        other as ConnectionOAuthResponseParameters
        if (authorizationEndpoint != other.authorizationEndpoint) return false
        if (clientParameters != other.clientParameters) return false
        if (httpMethod != other.httpMethod) return false
        if (oAuthHttpParameters != other.oAuthHttpParameters) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): ConnectionOAuthResponseParameters = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var authorizationEndpoint: String? = null
        var clientParameters: ConnectionOAuthClientResponseParameters? = null
        var httpMethod: ConnectionOAuthHttpMethod? = null
        var oAuthHttpParameters: ConnectionHttpParameters? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ConnectionOAuthResponseParameters) : this() {
            this.authorizationEndpoint = x.authorizationEndpoint
            this.clientParameters = x.clientParameters
            this.httpMethod = x.httpMethod
            this.oAuthHttpParameters = x.oAuthHttpParameters
        }

        @PublishedApi
        internal fun build(): ConnectionOAuthResponseParameters = ConnectionOAuthResponseParameters(this)

        // Replaces any earlier clientParameters with a value newly built from the block. It does
        // not edit the value already set.
        fun clientParameters(block: ConnectionOAuthClientResponseParameters.Builder.() -> Unit) {
            this.clientParameters = ConnectionOAuthClientResponseParameters.invoke(block)
        }

        // Like clientParameters, this builds a new ConnectionHttpParameters from the block and
        // overwrites the field.
        fun oAuthHttpParameters(block: ConnectionHttpParameters.Builder.() -> Unit) {
            this.oAuthHttpParameters = ConnectionHttpParameters.invoke(block)
        }

        // Returns the Builder unchanged, since every field here is nullable and build cannot fail.
        internal fun correctErrors(): Builder = this
    }
}
