/*
 * Pairs two required nested values, primary and secondary, and both must be non-null when build
 * runs. The Builder accepts them either by direct assignment or by building them in place through
 * the primary and secondary DSL helpers. correctErrors can supply default instances for any that
 * are left unset. Equality and hashing combine both fields in that order.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Primary and secondary Regions of an endpoint. */
public class FailoverConfig private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException naming the missing field. primary is checked
     * first, so when both are unset the message mentions primary.
     */
    public val primary: Primary = requireNotNull(builder.primary) { "A non-null value must be provided for primary" }
    public val secondary: Secondary = requireNotNull(builder.secondary) { "A non-null value must be provided for secondary" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): FailoverConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("FailoverConfig(")
        append("primary=$primary,")
        append("secondary=$secondary)")
    }

    override fun hashCode(): Int {
        var result = primary.hashCode()
        result = 31 * result + (secondary.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as FailoverConfig
        if (primary != other.primary) return false
        if (secondary != other.secondary) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): FailoverConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var primary: Primary? = null
        public var secondary: Secondary? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: FailoverConfig) : this() {
            this.primary = x.primary
            this.secondary = x.secondary
        }

        @PublishedApi
        internal fun build(): FailoverConfig = FailoverConfig(this)

        // Builds a fresh Primary from the block and overwrites any earlier value instead of
        // editing it.
        public fun primary(block: Primary.Builder.() -> Unit) {
            this.primary = Primary.invoke(block)
        }

        public fun secondary(block: Secondary.Builder.() -> Unit) {
            this.secondary = Secondary.invoke(block)
        }

        internal fun correctErrors(): Builder {
            // Each default comes from that type's own Builder after its correctErrors has run, so
            // the defaults nest; fields that are already set are kept.
            if (primary == null) primary = Primary.Builder().correctErrors().build()
            if (secondary == null) secondary = Secondary.Builder().correctErrors().build()
            return this
        }
    }
}
