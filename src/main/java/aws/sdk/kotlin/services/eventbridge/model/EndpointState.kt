/*
 * Models an endpoint's lifecycle state as a closed set of singleton variants, each carrying its
 * wire string in [value], plus an [SdkUnknown] wrapper for any other string. Parsing goes through
 * fromValue and serialising reads value back, so an unrecognised string survives the round trip
 * unchanged.
 */
package aws.sdk.kotlin.services.eventbridge.model

sealed class EndpointState {
    companion object {
        /**
         * A getter, so every read builds a fresh list; it holds the seven named variants and never
         * an SdkUnknown.
         */
        private val values: List<EndpointState> get() = listOf(
            Active,
            CreateFailed,
            Creating,
            DeleteFailed,
            Deleting,
            UpdateFailed,
            Updating
        )

        /**
         * Gets the wire value for each known variant.
         */
        fun values(): List<EndpointState> = values

        /**
         * Converts a wire value to a known variant, or to [SdkUnknown] if none matches.
         */
        fun fromValue(value: String): EndpointState = when (value) {
            "ACTIVE" -> Active
            "CREATE_FAILED" -> CreateFailed
            "CREATING" -> Creating
            "DELETE_FAILED" -> DeleteFailed
            "DELETING" -> Deleting
            "UPDATE_FAILED" -> UpdateFailed
            "UPDATING" -> Updating
            else -> SdkUnknown(value)
        }
    }

    abstract val value: String

    /**
     * As a data class it compares by value, so two SdkUnknown("X") are equal, yet an
     * SdkUnknown("ACTIVE") built directly is not equal to Active.
     */
    data class SdkUnknown(override val value: String) : EndpointState() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    object Active : EndpointState() {
        override val value: String = "ACTIVE"
        override fun toString(): String = "Active"
    }

    object CreateFailed : EndpointState() {
        override val value: String = "CREATE_FAILED"
        override fun toString(): String = "CreateFailed"
    }

    object Creating : EndpointState() {
        override val value: String = "CREATING"
        override fun toString(): String = "Creating"
    }

    object DeleteFailed : EndpointState() {
        override val value: String = "DELETE_FAILED"
        override fun toString(): String = "DeleteFailed"
    }

    object Deleting : EndpointState() {
        override val value: String = "DELETING"
        override fun toString(): String = "Deleting"
    }

    object UpdateFailed : EndpointState() {
        override val value: String = "UPDATE_FAILED"
        override fun toString(): String = "UpdateFailed"
    }

    object Updating : EndpointState() {
        override val value: String = "UPDATING"
        override fun toString(): String = "Updating"
    }
}
