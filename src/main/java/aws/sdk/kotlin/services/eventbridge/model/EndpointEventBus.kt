/*
 * Wraps one required event bus ARN. The Builder holds it as nullable, and build throws
 * IllegalArgumentException if it is still null, unless correctErrors has first replaced null with
 * an empty string.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

/** An event bus an endpoint routes to. */
public class EndpointEventBus private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when the Builder's
     * eventBusArn is null. For example, EndpointEventBus { } with no assignment fails at build.
     */
    public val eventBusArn: String = requireNotNull(builder.eventBusArn) { "A non-null value must be provided for eventBusArn" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): EndpointEventBus = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EndpointEventBus(")
        append("eventBusArn=$eventBusArn)")
    }

    override fun hashCode(): Int {
        return eventBusArn.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as EndpointEventBus
        if (eventBusArn != other.eventBusArn) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): EndpointEventBus = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var eventBusArn: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: EndpointEventBus) : this() {
            this.eventBusArn = x.eventBusArn
        }

        @PublishedApi
        internal fun build(): EndpointEventBus = EndpointEventBus(this)

        internal fun correctErrors(): Builder {
            // Replaces only null; a value that is already set is left as is, and the later build
            // check then passes.
            if (eventBusArn == null) eventBusArn = ""
            return this
        }
    }
}
