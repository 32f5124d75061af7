/*
 * Holds an optional API key name as an immutable value that can only be created through its
 * Builder, either by the companion invoke or by copy. Equality, hashing and the string form all
 * depend on that single field.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains the API key response parameters for the authorization type.
 */
public class ConnectionApiKeyAuthResponseParameters private constructor(builder: Builder) {

    /**
     * The API key used for API Key based authorization.
     */
    public val apiKeyName: kotlin.String?
    init {
        // Copied from the builder without any check, so null is allowed here.
        this.apiKeyName = builder.apiKeyName
    }

    public companion object {
        /**
         * The block runs on a fresh builder before build, so a property the block leaves unset
         * stays null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.eventbridge.model.ConnectionApiKeyAuthResponseParameters = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ConnectionApiKeyAuthResponseParameters(")
        append("apiKeyName=${ apiKeyName }")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null name hashes to 0, so instances with equal names, null included, hash alike.
        var result = apiKeyName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ConnectionApiKeyAuthResponseParameters
        if (apiKeyName != other.apiKeyName) return false

        return true
    }

    /**
     * The builder starts with this instance's field, and the block then overrides it. An empty
     * block yields an equal new instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.eventbridge.model.ConnectionApiKeyAuthResponseParameters = Builder(this).apply(block).build()

    /**
     * Contains the API key response parameters for the authorization type.
     */
    @SdkDsl
    public class Builder {
        /**
         * The API key used for API Key based authorization.
         */
        public var apiKeyName: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.eventbridge.model.ConnectionApiKeyAuthResponseParameters) : this() {
            this.apiKeyName = x.apiKeyName
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.eventbridge.model.ConnectionApiKeyAuthResponseParameters = ConnectionApiKeyAuthResponseParameters(this)

        // The field is optional, so this returns the builder unchanged.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
