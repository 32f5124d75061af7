/*
 * Represents a state string as a closed set of singleton objects plus SdkUnknown for any other
 * text. fromValue maps a raw string to one of these, and each carries the raw text back in value.
 */
package aws.sdk.kotlin.services.eventbridge.model

/**
 * The state of a partner event source.
 */
public sealed class EventSourceState {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : EventSourceState() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public object Pending : EventSourceState() {
        override val value: kotlin.String = "PENDING"

        override fun toString(): kotlin.String = "Pending"
    }

    public object Active : EventSourceState() {
        override val value: kotlin.String = "ACTIVE"

        override fun toString(): kotlin.String = "Active"
    }

    public object Deleted : EventSourceState() {
        override val value: kotlin.String = "DELETED"

        override fun toString(): kotlin.String = "Deleted"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "ACTIVE" gives Active, but "active" gives
         * SdkUnknown("active") instead of failing.
         */
        public fun fromValue(value: kotlin.String): EventSourceState = when (value) {
            "PENDING" -> Pending
            "ACTIVE" -> Active
            "DELETED" -> Deleted
            else -> EventSourceState.SdkUnknown(value)
        }

        /**
         * Lists only the three known states; SdkUnknown is never included.
         */
        public fun values(): List<EventSourceState> = listOf(
            Pending,
            Active,
            Deleted,
        )
    }
}
