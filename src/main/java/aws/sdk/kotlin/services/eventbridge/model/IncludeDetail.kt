/*
 * Models the setting as a closed set: two singletons for the known strings plus a wrapper that
 * keeps any other string as its value, so unrecognized input is not lost.
 */
package aws.sdk.kotlin.services.eventbridge.model

/**
 * This parameter controls which part of the event is used for matching rules.
 */
public sealed class IncludeDetail {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : IncludeDetail() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public object Full : IncludeDetail() {
        override val value: kotlin.String = "FULL"

        override fun toString(): kotlin.String = "Full"
    }

    public object None : IncludeDetail() {
        override val value: kotlin.String = "NONE"

        override fun toString(): kotlin.String = "None"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "FULL" yields Full, while "full" falls through to
         * SdkUnknown("full").
         */
        public fun fromValue(value: kotlin.String): IncludeDetail = when (value) {
            "FULL" -> Full
            "NONE" -> None
            else -> IncludeDetail.SdkUnknown(value)
        }

        /**
         * Lists only the known members; SdkUnknown has no fixed value, so it is left out.
         */
        public fun values(): List<IncludeDetail> = listOf(
            Full,
            None,
        )
    }
}
