/*
 * Represents a service error for a missing entity as an EventBridgeException with an optional
 * message. The Builder collects the message, build() passes it to the private constructor, and the
 * base class receives it directly, so it cannot change afterwards. Each instance is tagged as a
 * client error in its metadata at construction.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.PublishedApi

/**
 * An entity that you specified does not exist.
 */
public class ResourceNotFoundException private constructor(builder: Builder) : EventBridgeException(builder.message) {
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    override fun toString(): kotlin.String = buildString {
        append("ResourceNotFoundException(")
        append("message=$message")
        append(")")
    }

    /**
     * A null message hashes to 0; otherwise the result equals the message's own hash.
     */
    override fun hashCode(): kotlin.Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResourceNotFoundException

        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: ResourceNotFoundException.Builder.() -> Unit = {}): ResourceNotFoundException = Builder(this).apply(block).build()

    public companion object {
        // Unlike copy this is not inline, so its calls to the builder's internal members are made
        // from inside the class.
        public operator fun invoke(block: ResourceNotFoundException.Builder.() -> Unit): ResourceNotFoundException = ResourceNotFoundException.Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResourceNotFoundException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ResourceNotFoundException = ResourceNotFoundException(this)

        /**
         * Returns the same builder unchanged; there are no fields to default.
         */
        internal fun correctErrors(): Builder = apply {}
    }
}
