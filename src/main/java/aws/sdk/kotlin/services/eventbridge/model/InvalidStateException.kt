/*
 * Defines a client-side error for an event source state that is not valid, holding only an
 * optional message forwarded to the parent exception. The companion invoke or copy fills a Builder
 * through a block, and build passes it to the private constructor. Because message is the sole
 * field, equality, hashing and toString all depend on it alone.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.PublishedApi

/**
 * The specified state is not a valid state for an event source.
 */
public class InvalidStateException private constructor(builder: Builder) : EventBridgeException(builder.message) {
    init {
        // Marks the error metadata as a client fault each time an instance is constructed.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    override fun toString(): kotlin.String = buildString {
        append("InvalidStateException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Uses the message's hash directly, or 0 when the message is null.
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InvalidStateException

        if (message != other.message) return false

        return true
    }

    /**
     * Starts from this instance's message; an empty block therefore produces an equal copy.
     */
    public inline fun copy(block: InvalidStateException.Builder.() -> Unit = {}): InvalidStateException = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: InvalidStateException.Builder.() -> Unit): InvalidStateException = InvalidStateException.Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InvalidStateException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): InvalidStateException = InvalidStateException(this)

        /**
         * Makes no corrections and returns the same builder, since a null message is acceptable.
         */
        internal fun correctErrors(): Builder = apply {}
    }
}
