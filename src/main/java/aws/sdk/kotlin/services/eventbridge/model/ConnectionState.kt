/*
 * Models a connection state as a closed set of singleton objects, each pairing its exact wire
 * string (`value`) with a readable `toString` name. `fromValue` turns an incoming string into the
 * matching object, and any other string becomes an `SdkUnknown` that keeps the raw text, so
 * parsing never throws. `values()` lists the known states only and never includes `SdkUnknown`.
 */
package aws.sdk.kotlin.services.eventbridge.model

/**
 * The state of a connection. Values not known to this client are kept as [SdkUnknown].
 */
public sealed class ConnectionState {
    /**
     * The exact service string, so `fromValue(s).value` gives back `s` for every input, known or
     * not.
     */
    public abstract val value: kotlin.String

    public object Active : ConnectionState() {
        override val value: String = "ACTIVE"
        override fun toString(): kotlin.String = "Active"
    }

    public object Authorized : ConnectionState() {
        override val value: String = "AUTHORIZED"
        override fun toString(): kotlin.String = "Authorized"
    }

    public object Authorizing : ConnectionState() {
        override val value: String = "AUTHORIZING"
        override fun toString(): kotlin.String = "Authorizing"
    }

    public object Creating : ConnectionState() {
        override val value: String = "CREATING"
        override fun toString(): kotlin.String = "Creating"
    }

    public object Deauthorized : ConnectionState() {
        override val value: String = "DEAUTHORIZED"
        override fun toString(): kotlin.String = "Deauthorized"
    }

    public object Deauthorizing : ConnectionState() {
        override val value: String = "DEAUTHORIZING"
        override fun toString(): kotlin.String = "Deauthorizing"
    }

    public object Deleting : ConnectionState() {
        override val value: String = "DELETING"
        override fun toString(): kotlin.String = "Deleting"
    }

    public object FailedConnectivity : ConnectionState() {
        override val value: String = "FAILED_CONNECTIVITY"
        override fun toString(): kotlin.String = "FailedConnectivity"
    }

    public object Updating : ConnectionState() {
        override val value: String = "UPDATING"
        override fun toString(): kotlin.String = "Updating"
    }

    /**
     * Because this is a data class, two unknowns wrapping the same string compare equal; for
     * example, `fromValue("X")` prints as `SdkUnknown(X)` and equals `SdkUnknown("X")`.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ConnectionState() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * The getter builds a new list on each access, in alphabetical order, which differs from
         * the order of the `when` branches in `fromValue`.
         */
        private val values: kotlin.collections.List<ConnectionState> get() = listOf(
            Active,
            Authorized,
            Authorizing,
            Creating,
            Deauthorized,
            Deauthorizing,
            Deleting,
            FailedConnectivity,
            Updating,
        )

        /**
         * Matching is exact and case-sensitive, so "active" does not match `Active` and yields
         * `SdkUnknown("active")`; an empty string also falls to `SdkUnknown`.
         */
        public fun fromValue(value: kotlin.String): ConnectionState = when (value) {
            "CREATING" -> Creating
            "AUTHORIZING" -> Authorizing
            "AUTHORIZED" -> Authorized
            "FAILED_CONNECTIVITY" -> FailedConnectivity
            "DEAUTHORIZED" -> Deauthorized
            "DEAUTHORIZING" -> Deauthorizing
            "DELETING" -> Deleting
            "ACTIVE" -> Active
            "UPDATING" -> Updating
            else -> SdkUnknown(value)
        }

        /**
         * Each call returns a freshly built list, so a caller that changes its result cannot
         * affect later calls.
         */
        public fun values(): kotlin.collections.List<ConnectionState> = values
    }
}
