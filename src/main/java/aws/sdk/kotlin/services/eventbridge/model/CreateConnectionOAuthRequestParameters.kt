/*
 * Holds the OAuth settings for creating a connection: required client credentials, authorization
 * endpoint and HTTP method, plus optional HTTP parameters. The private constructor enforces the
 * three required fields in declaration order with requireNotNull. correctErrors fills any missing
 * one before build: it builds an empty nested client value through that type's own correctErrors,
 * uses an empty endpoint and marks the method as SdkUnknown. Nested values set through the lambda
 * helpers are built at once, so their checks fire at the helper call rather than at this build.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The OAuth parameters sent when creating a connection.
 */
class CreateConnectionOAuthRequestParameters private constructor(builder: Builder) {
    /**
     * Checked first, so when every required field is missing, the thrown message names
     * clientParameters.
     */
    val clientParameters: CreateConnectionOAuthClientRequestParameters = requireNotNull(builder.clientParameters) { "A non-null value must be provided for clientParameters" }
    val authorizationEndpoint: String = requireNotNull(builder.authorizationEndpoint) { "A non-null value must be provided for authorizationEndpoint" }
    val httpMethod: ConnectionOAuthHttpMethod = requireNotNull(builder.httpMethod) { "A non-null value must be provided for httpMethod" }
    /**
     * The only optional field, so equals and hashCode below guard only this one against null.
     */
    val oAuthHttpParameters: ConnectionHttpParameters? = builder.oAuthHttpParameters

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): CreateConnectionOAuthRequestParameters = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateConnectionOAuthRequestParameters(")
        append("clientParameters=$clientParameters,")
        append("authorizationEndpoint=$authorizationEndpoint,")
        append("httpMethod=$httpMethod,")
        append("oAuthHttpParameters=$oAuthHttpParameters")
        append(")")
    }

    override fun hashCode(): Int {
        var result = clientParameters.hashCode()
        result = 31 * result + (authorizationEndpoint.hashCode())
        result = 31 * result + (httpMethod.hashCode())
        result = 31 * result + (oAuthHttpParameters?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateConnectionOAuthRequestParameters
        if (clientParameters != other.clientParameters) return false
        if (authorizationEndpoint != other.authorizationEndpoint) return false
        if (httpMethod != other.httpMethod) return false
        if (oAuthHttpParameters != other.oAuthHttpParameters) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): CreateConnectionOAuthRequestParameters = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var clientParameters: CreateConnectionOAuthClientRequestParameters? = null
        var authorizationEndpoint: String? = null
        var httpMethod: ConnectionOAuthHttpMethod? = null
        var oAuthHttpParameters: ConnectionHttpParameters? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateConnectionOAuthRequestParameters) : this() {
            this.clientParameters = x.clientParameters
            this.authorizationEndpoint = x.authorizationEndpoint
            this.httpMethod = x.httpMethod
            this.oAuthHttpParameters = x.oAuthHttpParameters
        }

        @PublishedApi
        internal fun build(): CreateConnectionOAuthRequestParameters = CreateConnectionOAuthRequestParameters(this)

        // The block must set both clientId and clientSecret, or the nested build throws at this
        // call.
        fun clientParameters(block: CreateConnectionOAuthClientRequestParameters.Builder.() -> Unit) {
            this.clientParameters = CreateConnectionOAuthClientRequestParameters.invoke(block)
        }

        fun oAuthHttpParameters(block: ConnectionHttpParameters.Builder.() -> Unit) {
            this.oAuthHttpParameters = ConnectionHttpParameters.invoke(block)
        }

        internal fun correctErrors(): Builder {
            // The nested Builder's correctErrors must run before build; building an empty nested
            // Builder directly would throw from its requireNotNull checks.
            if (clientParameters == null) clientParameters = CreateConnectionOAuthClientRequestParameters.Builder().correctErrors().build()
            if (authorizationEndpoint == null) authorizationEndpoint = ""
            // SdkUnknown keeps the field non-null without matching GET, POST or PUT. Its value
            // holds this text instead of an HTTP method name.
            if (httpMethod == null) httpMethod = ConnectionOAuthHttpMethod.SdkUnknown("no value provided")
            return this
        }
    }
}
