/*
 * Defines an EventBridge client error whose only data is a nullable message, passed to
 * EventBridgeException when build runs the private constructor. Callers create it through the
 * companion invoke or derive one with copy; both go through the Builder. The init block marks
 * every instance as a Client error type. toString, hashCode and equals consider the message and
 * nothing else.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.PublishedApi

/**
 * The event bus policy is too long.
 */
public class PolicyLengthExceededException private constructor(builder: Builder) : EventBridgeException(builder.message) {
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    override fun toString(): kotlin.String = buildString {
        append("PolicyLengthExceededException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PolicyLengthExceededException

        if (message != other.message) return false

        return true
    }

    /**
     * Starts a Builder holding this message, lets the block change it, and builds a new exception.
     * The original is untouched, and the new one gets its own Client tag from init.
     */
    public inline fun copy(block: PolicyLengthExceededException.Builder.() -> Unit = {}): PolicyLengthExceededException = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: PolicyLengthExceededException.Builder.() -> Unit): PolicyLengthExceededException = PolicyLengthExceededException.Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PolicyLengthExceededException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): PolicyLengthExceededException = PolicyLengthExceededException(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
