/*
 * Maps ENABLED and DISABLED to singletons and keeps any other string in SdkUnknown.
 */
package aws.sdk.kotlin.services.eventbridge.model

/**
 * Whether a task's network interface receives a public IP address.
 */
public sealed class AssignPublicIp {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : AssignPublicIp() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    /**
     * This is a different object from ArchiveState.Enabled, so the two are never equal even though
     * both carry "ENABLED".
     */
    public object Enabled : AssignPublicIp() {
        override val value: kotlin.String = "ENABLED"

        override fun toString(): kotlin.String = "Enabled"
    }

    public object Disabled : AssignPublicIp() {
        override val value: kotlin.String = "DISABLED"

        override fun toString(): kotlin.String = "Disabled"
    }

    public companion object {
        /**
         * Matching is case-sensitive, so "enabled" gives SdkUnknown("enabled").
         */
        public fun fromValue(value: kotlin.String): AssignPublicIp = when (value) {
            "ENABLED" -> Enabled
            "DISABLED" -> Disabled
            else -> AssignPublicIp.SdkUnknown(value)
        }

        /**
         * Lists the two known values only.
         */
        public fun values(): List<AssignPublicIp> = listOf(
            Enabled,
            Disabled,
        )
    }
}
