/*
 * Log detail level, modeled as a closed set of four singleton objects plus SdkUnknown for any
 * other string. fromValue turns wire text into a case, and value turns it back.
 */
package aws.sdk.kotlin.services.eventbridge.model

/**
 * The level of detail written to logs.
 */
public sealed class Level {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : Level() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public object Off : Level() {
        /**
         * value holds OFF while toString gives Off, so code that needs the raw string must read
         * value.
         */
        override val value: kotlin.String = "OFF"

        override fun toString(): kotlin.String = "Off"
    }

    public object Error : Level() {
        override val value: kotlin.String = "ERROR"

        override fun toString(): kotlin.String = "Error"
    }

    public object Info : Level() {
        override val value: kotlin.String = "INFO"

        override fun toString(): kotlin.String = "Info"
    }

    public object Trace : Level() {
        override val value: kotlin.String = "TRACE"

        override fun toString(): kotlin.String = "Trace"
    }

    public companion object {
        /**
         * Unknown or differently cased text, such as "WARN" or "info", becomes SdkUnknown holding
         * that text unchanged.
         */
        public fun fromValue(value: kotlin.String): Level = when (value) {
            "OFF" -> Off
            "ERROR" -> Error
            "INFO" -> Info
            "TRACE" -> Trace
            else -> Level.SdkUnknown(value)
        }

        public fun values(): List<Level> = listOf(
            Off,
            Error,
            Info,
            Trace,
        )
    }
}
