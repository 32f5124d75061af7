/*
 * Maps archive state strings to singletons and keeps any string outside the six known ones in
 * SdkUnknown. Wire strings use upper case with underscores while toString returns the singleton
 * name. CREATE_FAILED therefore logs as CreateFailed but is still sent as CREATE_FAILED.
 */
package aws.sdk.kotlin.services.eventbridge.model

/**
 * The state of an archive.
 */
public sealed class ArchiveState {
    /**
     * Use value, not toString, whenever the state must go back on the wire.
     */
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : ArchiveState() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public object Enabled : ArchiveState() {
        override val value: kotlin.String = "ENABLED"

        override fun toString(): kotlin.String = "Enabled"
    }

    public object Disabled : ArchiveState() {
        override val value: kotlin.String = "DISABLED"

        override fun toString(): kotlin.String = "Disabled"
    }

    public object Creating : ArchiveState() {
        override val value: kotlin.String = "CREATING"

        override fun toString(): kotlin.String = "Creating"
    }

    public object Updating : ArchiveState() {
        override val value: kotlin.String = "UPDATING"

        override fun toString(): kotlin.String = "Updating"
    }

    public object CreateFailed : ArchiveState() {
        override val value: kotlin.String = "CREATE_FAILED"

        override fun toString(): kotlin.String = "CreateFailed"
    }

    public object UpdateFailed : ArchiveState() {
        override val value: kotlin.String = "UPDATE_FAILED"

        override fun toString(): kotlin.String = "UpdateFailed"
    }

    public companion object {
        /**
         * Matching is exact, so "create_failed" or "CREATE-FAILED" falls through to SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): ArchiveState = when (value) {
            "ENABLED" -> Enabled
            "DISABLED" -> Disabled
            "CREATING" -> Creating
            "UPDATING" -> Updating
            "CREATE_FAILED" -> CreateFailed
            "UPDATE_FAILED" -> UpdateFailed
            else -> ArchiveState.SdkUnknown(value)
        }

        /**
         * Lists the six known states only, without SdkUnknown.
         */
        public fun values(): List<ArchiveState> = listOf(
            Enabled,
            Disabled,
            Creating,
            Updating,
            CreateFailed,
            UpdateFailed,
        )
    }
}
