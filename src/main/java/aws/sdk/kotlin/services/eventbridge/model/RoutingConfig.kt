/*
 * Holds an endpoint's routing setting, whose one field, a FailoverConfig, is required. The Builder
 * accepts the field directly or through a nested DSL block, and the private constructor rejects a
 * missing value, so build() throws when failoverConfig was never set.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Routing settings of an endpoint. */
public class RoutingConfig private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder field is
     * null.
     */
    public val failoverConfig: FailoverConfig = requireNotNull(builder.failoverConfig) { "A non-null value must be provided for failoverConfig" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): RoutingConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RoutingConfig(")
        append("failoverConfig=$failoverConfig)")
    }

    override fun hashCode(): Int {
        return failoverConfig.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as RoutingConfig
        if (failoverConfig != other.failoverConfig) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): RoutingConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var failoverConfig: FailoverConfig? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: RoutingConfig) : this() {
            this.failoverConfig = x.failoverConfig
        }

        @PublishedApi
        internal fun build(): RoutingConfig = RoutingConfig(this)

        // Builds a fresh FailoverConfig from the block and replaces any earlier value instead of
        // merging into it.
        public fun failoverConfig(block: FailoverConfig.Builder.() -> Unit) {
            this.failoverConfig = FailoverConfig.invoke(block)
        }

        internal fun correctErrors(): Builder {
            // Supplies a FailoverConfig from an empty builder after that builder's own
            // correctErrors, so a later build() here finds a non-null value.
            if (failoverConfig == null) failoverConfig = FailoverConfig.Builder().correctErrors().build()
            return this
        }
    }
}
