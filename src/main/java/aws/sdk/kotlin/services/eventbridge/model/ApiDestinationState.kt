/*
 * Maps the two API destination state strings to singletons and keeps any other string in
 * SdkUnknown, so an unlisted state still parses.
 */
package aws.sdk.kotlin.services.eventbridge.model

/**
 * The state of an API destination.
 */
public sealed class ApiDestinationState {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : ApiDestinationState() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public object Active : ApiDestinationState() {
        override val value: kotlin.String = "ACTIVE"

        override fun toString(): kotlin.String = "Active"
    }

    public object Inactive : ApiDestinationState() {
        override val value: kotlin.String = "INACTIVE"

        override fun toString(): kotlin.String = "Inactive"
    }

    public companion object {
        /**
         * Matching is exact, so "ACTIVE" gives Active but "active" gives SdkUnknown("active").
         */
        public fun fromValue(value: kotlin.String): ApiDestinationState = when (value) {
            "ACTIVE" -> Active
            "INACTIVE" -> Inactive
            else -> ApiDestinationState.SdkUnknown(value)
        }

        /**
         * Lists only Active and Inactive, never SdkUnknown.
         */
        public fun values(): List<ApiDestinationState> = listOf(
            Active,
            Inactive,
        )
    }
}
