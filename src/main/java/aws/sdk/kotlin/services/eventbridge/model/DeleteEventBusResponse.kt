/*
 * Models the DeleteEventBus response, which has no fields, so all instances compare equal and
 * share one hash.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Response of the DeleteEventBus operation.
 */
public class DeleteEventBusResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteEventBusResponse = Builder().apply(block).build()
    }

    override fun toString(): String = "DeleteEventBusResponse()"

    /**
     * Uses the class's hash, which is the same for every instance and keeps hashCode consistent
     * with equals.
     */
    override fun hashCode(): Int = javaClass.hashCode()

    /**
     * Only null and instances of another class are unequal; there are no fields to compare.
     */
    override fun equals(other: Any?): Boolean = other != null && this::class == other::class

    public inline fun copy(block: Builder.() -> Unit = {}): DeleteEventBusResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        // Nothing is read from x, since there is no state to carry into the copy.
        @Suppress("UNUSED_PARAMETER")
        @PublishedApi
        internal constructor(x: DeleteEventBusResponse) : this()

        @PublishedApi
        internal fun build(): DeleteEventBusResponse = DeleteEventBusResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
