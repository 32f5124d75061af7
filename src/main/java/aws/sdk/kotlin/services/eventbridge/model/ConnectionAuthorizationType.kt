/*
 * Turns the string form of a connection authorization type into one of three fixed singletons,
 * keeping any other string in SdkUnknown so its value still carries the text unchanged.
 */
package aws.sdk.kotlin.services.eventbridge.model

public sealed class ConnectionAuthorizationType {
    public abstract val value: String

    public object ApiKey : ConnectionAuthorizationType() {
        override val value: String = "API_KEY"

        override fun toString(): String = "ApiKey"
    }

    public object Basic : ConnectionAuthorizationType() {
        override val value: String = "BASIC"

        override fun toString(): String = "Basic"
    }

    public object OauthClientCredentials : ConnectionAuthorizationType() {
        override val value: String = "OAUTH_CLIENT_CREDENTIALS"

        override fun toString(): String = "OauthClientCredentials"
    }

    /**
     * Two SdkUnknown holding the same string are equal because it is a data class.
     */
    public data class SdkUnknown(override val value: String) : ConnectionAuthorizationType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: List<aws.sdk.kotlin.services.eventbridge.model.ConnectionAuthorizationType> get() = listOf(ApiKey, Basic, OauthClientCredentials)

        /**
         * Matching is exact and case-sensitive: "BASIC" gives Basic while "basic" gives
         * SdkUnknown("basic").
         */
        public fun fromValue(value: String): aws.sdk.kotlin.services.eventbridge.model.ConnectionAuthorizationType = when (value) {
            "API_KEY" -> ApiKey
            "BASIC" -> Basic
            "OAUTH_CLIENT_CREDENTIALS" -> OauthClientCredentials
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the three known types, never SdkUnknown.
         */
        public fun values(): List<aws.sdk.kotlin.services.eventbridge.model.ConnectionAuthorizationType> = values
    }
}
