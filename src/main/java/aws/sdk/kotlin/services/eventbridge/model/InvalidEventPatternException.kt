/*
 * Defines a client-side error for a rejected event pattern, carrying only an optional message that
 * is passed to the parent exception. Creation goes through Builder: invoke or copy configures a
 * Builder with a block, and build hands it to the private constructor. Two instances are equal
 * when their messages match, and hashCode and toString follow the same single field.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.PublishedApi

/**
 * The event pattern is not valid.
 */
public class InvalidEventPatternException private constructor(builder: Builder) : EventBridgeException(builder.message) {
    init {
        // Each new instance tags its error metadata with ErrorType.Client, marking the request as
        // the cause.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    override fun toString(): kotlin.String = buildString {
        append("InvalidEventPatternException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Hashes the message alone, with 0 standing in for a null message.
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Uses an exact class check, so an exception of another type with the same message is not
        // equal.
        if (other == null || this::class != other::class) return false

        other as InvalidEventPatternException

        if (message != other.message) return false

        return true
    }

    /**
     * Copies the current message into a new Builder before the block runs, so the block overrides
     * only what it sets.
     */
    public inline fun copy(block: InvalidEventPatternException.Builder.() -> Unit = {}): InvalidEventPatternException = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: InvalidEventPatternException.Builder.() -> Unit): InvalidEventPatternException = InvalidEventPatternException.Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InvalidEventPatternException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): InvalidEventPatternException = InvalidEventPatternException(this)

        /**
         * Leaves the builder as it is, because message may stay null.
         */
        internal fun correctErrors(): Builder = apply {}
    }
}
