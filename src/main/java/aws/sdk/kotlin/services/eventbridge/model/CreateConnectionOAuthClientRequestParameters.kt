/*
 * Holds the OAuth client id and secret sent when creating a connection; both are required. A
 * Builder missing either one makes build throw IllegalArgumentException from requireNotNull,
 * unless correctErrors first defaults the missing ones to empty strings.
 * CreateConnectionOAuthRequestParameters.correctErrors uses that default pair when its own
 * clientParameters is absent.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The OAuth client id and secret sent when creating a connection.
 */
class CreateConnectionOAuthClientRequestParameters private constructor(builder: Builder) {
    /**
     * clientId is checked first, so its message is the one reported when both fields are null.
     */
    val clientId: String = requireNotNull(builder.clientId) { "A non-null value must be provided for clientId" }
    val clientSecret: String = requireNotNull(builder.clientSecret) { "A non-null value must be provided for clientSecret" }

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): CreateConnectionOAuthClientRequestParameters = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateConnectionOAuthClientRequestParameters(")
        append("clientId=$clientId,")
        append("clientSecret=$clientSecret")
        append(")")
    }

    override fun hashCode(): Int {
        var result = clientId.hashCode()
        result = 31 * result + (clientSecret.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateConnectionOAuthClientRequestParameters
        if (clientId != other.clientId) return false
        if (clientSecret != other.clientSecret) return false

        return true
    }

    /**
     * Builder(this) reloads both non-null fields. The rebuilt copy therefore passes the checks
     * unless the block sets one back to null.
     */
    inline fun copy(block: Builder.() -> Unit = {}): CreateConnectionOAuthClientRequestParameters = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var clientId: String? = null
        var clientSecret: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateConnectionOAuthClientRequestParameters) : this() {
            this.clientId = x.clientId
            this.clientSecret = x.clientSecret
        }

        @PublishedApi
        internal fun build(): CreateConnectionOAuthClientRequestParameters = CreateConnectionOAuthClientRequestParameters(this)

        // Replaces only nulls. An untouched Builder yields clientId "" and clientSecret "", the
        // value CreateConnectionOAuthRequestParameters.correctErrors installs.
        internal fun correctErrors(): Builder {
            if (clientId == null) clientId = ""
            if (clientSecret == null) clientSecret = ""
            return this
        }
    }
}
