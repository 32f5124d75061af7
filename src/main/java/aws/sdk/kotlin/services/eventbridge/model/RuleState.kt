/*
 * Models a rule's state as three known singletons plus SdkUnknown for any other string. fromValue
 * converts wire text to an instance and each instance's value gives the text back, so a known
 * string round-trips unchanged.
 */
package aws.sdk.kotlin.services.eventbridge.model

/**
 * The state of a rule.
 */
public sealed class RuleState {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : RuleState() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public object Enabled : RuleState() {
        override val value: kotlin.String = "ENABLED"

        override fun toString(): kotlin.String = "Enabled"
    }

    public object Disabled : RuleState() {
        override val value: kotlin.String = "DISABLED"

        override fun toString(): kotlin.String = "Disabled"
    }

    public object EnabledWithAllCloudtrailManagementEvents : RuleState() {
        override val value: kotlin.String = "ENABLED_WITH_ALL_CLOUDTRAIL_MANAGEMENT_EVENTS"

        override fun toString(): kotlin.String = "EnabledWithAllCloudtrailManagementEvents"
    }

    public companion object {
        /**
         * Exact, case-sensitive match; "DISABLED" returns the Disabled object, while anything
         * else, such as "Disabled", is kept in SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): RuleState = when (value) {
            "ENABLED" -> Enabled
            "DISABLED" -> Disabled
            "ENABLED_WITH_ALL_CLOUDTRAIL_MANAGEMENT_EVENTS" -> EnabledWithAllCloudtrailManagementEvents
            else -> RuleState.SdkUnknown(value)
        }

        /**
         * Returns the three known states in declaration order; SdkUnknown is excluded.
         */
        public fun values(): List<RuleState> = listOf(
            Enabled,
            Disabled,
            EnabledWithAllCloudtrailManagementEvents,
        )
    }
}
