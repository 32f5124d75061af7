/*
 * Represents a service error for an existing resource as an EventBridgeException carrying only a
 * message. The message is fixed at construction by passing it to the base class, and the init
 * block then tags the error metadata as a client-side fault. Equality and hashing use the message
 * alone, so two instances with the same text are equal regardless of stack trace.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.PublishedApi

/**
 * The resource you are trying to create already exists.
 */
public class ResourceAlreadyExistsException private constructor(builder: Builder) : EventBridgeException(builder.message) {
    init {
        // Runs on every construction, including copies, so each instance reports the client error
        // type.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    override fun toString(): kotlin.String = buildString {
        append("ResourceAlreadyExistsException(")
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

        other as ResourceAlreadyExistsException

        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: ResourceAlreadyExistsException.Builder.() -> Unit = {}): ResourceAlreadyExistsException = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: ResourceAlreadyExistsException.Builder.() -> Unit): ResourceAlreadyExistsException = ResourceAlreadyExistsException.Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResourceAlreadyExistsException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ResourceAlreadyExistsException = ResourceAlreadyExistsException(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
