/*
 * Models the DeletePartnerEventSource response, which has no fields, so every instance equals
 * every other and all share one hash code.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Response of the DeletePartnerEventSource operation.
 */
public class DeletePartnerEventSourceResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeletePartnerEventSourceResponse = Builder().apply(block).build()
    }

    override fun toString(): String = "DeletePartnerEventSourceResponse()"

    /**
     * The class hash is identical for all instances, which matches equals treating them all as the
     * same value.
     */
    override fun hashCode(): Int = javaClass.hashCode()

    override fun equals(other: Any?): Boolean = other != null && this::class == other::class

    /**
     * Still returns a new instance, which is equal to this one because the block has nothing to
     * set.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DeletePartnerEventSourceResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        // x is not read, since there is no field to carry over; copy calls this constructor with
        // the current instance.
        @Suppress("UNUSED_PARAMETER")
        @PublishedApi
        internal constructor(x: DeletePartnerEventSourceResponse) : this()

        @PublishedApi
        internal fun build(): DeletePartnerEventSourceResponse = DeletePartnerEventSourceResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
