/*
 * Maps the HTTP method strings of an API destination to typed values and back. Each known method
 * is a singleton whose value is the wire string. Any other string is kept in SdkUnknown, so
 * parsing never fails on a method missing from this list. fromValue goes from string to type,
 * value goes back, and values lists the known methods only.
 */
package aws.sdk.kotlin.services.eventbridge.model

/**
 * The HTTP method an API destination uses for its requests.
 */
public sealed class ApiDestinationHttpMethod {
    /**
     * Holds the exact wire string, and for SdkUnknown it is whatever fromValue received.
     */
    public abstract val value: kotlin.String

    /**
     * As a data class, two SdkUnknown instances holding the same string are equal and share a
     * hash.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ApiDestinationHttpMethod() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public object Post : ApiDestinationHttpMethod() {
        override val value: kotlin.String = "POST"

        override fun toString(): kotlin.String = "Post"
    }

    public object Get : ApiDestinationHttpMethod() {
        override val value: kotlin.String = "GET"

        override fun toString(): kotlin.String = "Get"
    }

    public object Head : ApiDestinationHttpMethod() {
        override val value: kotlin.String = "HEAD"

        override fun toString(): kotlin.String = "Head"
    }

    public object Options : ApiDestinationHttpMethod() {
        override val value: kotlin.String = "OPTIONS"

        override fun toString(): kotlin.String = "Options"
    }

    public object Put : ApiDestinationHttpMethod() {
        override val value: kotlin.String = "PUT"

        override fun toString(): kotlin.String = "Put"
    }

    public object Patch : ApiDestinationHttpMethod() {
        override val value: kotlin.String = "PATCH"

        override fun toString(): kotlin.String = "Patch"
    }

    public object Delete : ApiDestinationHttpMethod() {
        override val value: kotlin.String = "DELETE"

        override fun toString(): kotlin.String = "Delete"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "POST" gives Post but "post" gives
         * SdkUnknown("post").
         */
        public fun fromValue(value: kotlin.String): ApiDestinationHttpMethod = when (value) {
            "POST" -> Post
            "GET" -> Get
            "HEAD" -> Head
            "OPTIONS" -> Options
            "PUT" -> Put
            "PATCH" -> Patch
            "DELETE" -> Delete
            else -> ApiDestinationHttpMethod.SdkUnknown(value)
        }

        /**
         * Holds the seven known methods in declaration order and never includes SdkUnknown.
         */
        public fun values(): List<ApiDestinationHttpMethod> = listOf(
            Post,
            Get,
            Head,
            Options,
            Put,
            Patch,
            Delete,
        )
    }
}
