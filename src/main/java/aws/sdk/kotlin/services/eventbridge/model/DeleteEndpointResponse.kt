/*
 * Models the DeleteEndpoint response, which carries no fields, so every instance behaves as the
 * same value.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Response of the DeleteEndpoint operation.
 */
public class DeleteEndpointResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteEndpointResponse = Builder().apply(block).build()
    }

    override fun toString(): String = "DeleteEndpointResponse()"

    /**
     * Hashing the class gives every instance the same hash, which is consistent with equals.
     */
    override fun hashCode(): Int = javaClass.hashCode()

    /**
     * Any two instances are equal, because there is no state to compare beyond the exact runtime
     * class.
     */
    override fun equals(other: Any?): Boolean = other != null && this::class == other::class

    public inline fun copy(block: Builder.() -> Unit = {}): DeleteEndpointResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        // The argument is ignored because there is nothing to copy, which is why the
        // unused-parameter warning is suppressed.
        @Suppress("UNUSED_PARAMETER")
        @PublishedApi
        internal constructor(x: DeleteEndpointResponse) : this()

        @PublishedApi
        internal fun build(): DeleteEndpointResponse = DeleteEndpointResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
