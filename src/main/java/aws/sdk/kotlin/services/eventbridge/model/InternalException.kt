/*
 * Defines a server-side error that carries only an optional message, which is handed to the parent
 * exception. Instances are built through Builder: the companion invoke or copy applies a block to
 * a Builder, and build passes it to the private constructor. Equality, hashing and the string form
 * depend on the message alone.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.PublishedApi

/**
 * This exception occurs due to unexpected causes.
 */
public class InternalException private constructor(builder: Builder) : EventBridgeException(builder.message) {
    init {
        // On creation, the instance's error metadata is tagged with ErrorType.Server, marking the
        // failure as the service's side.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Server
    }

    override fun toString(): kotlin.String = buildString {
        append("InternalException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null message hashes to 0, so two instances with no message get equal hashes.
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InternalException

        if (message != other.message) return false

        return true
    }

    /**
     * Seeds the Builder with this instance's message, so an empty block yields an equal, separate
     * instance.
     */
    public inline fun copy(block: InternalException.Builder.() -> Unit = {}): InternalException = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: InternalException.Builder.() -> Unit): InternalException = InternalException.Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InternalException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): InternalException = InternalException(this)

        /**
         * Returns the builder unchanged, since a null message is allowed and needs no default.
         */
        internal fun correctErrors(): Builder = apply {}
    }
}
