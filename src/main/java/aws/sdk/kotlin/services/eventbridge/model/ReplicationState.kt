/*
 * Models the replication setting as a closed set of two known singletons plus SdkUnknown, which
 * keeps any string the code does not recognise.
 */
package aws.sdk.kotlin.services.eventbridge.model

/**
 * Whether event replication is enabled for an endpoint.
 */
public sealed class ReplicationState {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : ReplicationState() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public object Enabled : ReplicationState() {
        override val value: kotlin.String = "ENABLED"

        override fun toString(): kotlin.String = "Enabled"
    }

    public object Disabled : ReplicationState() {
        override val value: kotlin.String = "DISABLED"

        override fun toString(): kotlin.String = "Disabled"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "ENABLED" yields Enabled, while "enabled" becomes
         * SdkUnknown("enabled") with that text as its value.
         */
        public fun fromValue(value: kotlin.String): ReplicationState = when (value) {
            "ENABLED" -> Enabled
            "DISABLED" -> Disabled
            else -> ReplicationState.SdkUnknown(value)
        }

        /**
         * Lists only the known singletons, so SdkUnknown never appears here.
         */
        public fun values(): List<ReplicationState> = listOf(
            Enabled,
            Disabled,
        )
    }
}
