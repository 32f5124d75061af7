/*
 * Maps HTTP method strings to a closed set of singletons. Any other string is kept in SdkUnknown
 * rather than rejected. fromValue does the mapping from text, and value gives back the wire string
 * for each case.
 */
package aws.sdk.kotlin.services.eventbridge.model

/**
 * The HTTP method used for the OAuth authorization request.
 */
public sealed class ConnectionOAuthHttpMethod {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : ConnectionOAuthHttpMethod() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public object Get : ConnectionOAuthHttpMethod() {
        override val value: kotlin.String = "GET"

        override fun toString(): kotlin.String = "Get"
    }

    public object Post : ConnectionOAuthHttpMethod() {
        override val value: kotlin.String = "POST"

        override fun toString(): kotlin.String = "Post"
    }

    public object Put : ConnectionOAuthHttpMethod() {
        override val value: kotlin.String = "PUT"

        override fun toString(): kotlin.String = "Put"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "get" or "Get" falls to SdkUnknown("get"), not to
         * Get.
         */
        public fun fromValue(value: kotlin.String): ConnectionOAuthHttpMethod = when (value) {
            "GET" -> Get
            "POST" -> Post
            "PUT" -> Put
            else -> ConnectionOAuthHttpMethod.SdkUnknown(value)
        }

        /**
         * Lists only the three known singletons; SdkUnknown values never appear here.
         */
        public fun values(): List<ConnectionOAuthHttpMethod> = listOf(
            Get,
            Post,
            Put,
        )
    }
}
