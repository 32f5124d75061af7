/*
 * Defines an EventBridge client error that carries a single nullable message. Instances are made
 * only through the Builder: the companion invoke starts from an empty Builder, and copy starts
 * from one seeded with the current message. The init block then marks the error type as Client.
 * The overrides of toString, hashCode and equals all depend only on that message.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.PublishedApi

/**
 * The operation is not available in this region.
 */
public class OperationDisabledException private constructor(builder: Builder) : EventBridgeException(builder.message) {
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    override fun toString(): kotlin.String = buildString {
        append("OperationDisabledException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    /**
     * The exact class must match, so a different exception type with the same message is not
     * equal. After that only message is compared, which keeps equals consistent with hashCode.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as OperationDisabledException

        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: OperationDisabledException.Builder.() -> Unit = {}): OperationDisabledException = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: OperationDisabledException.Builder.() -> Unit): OperationDisabledException = OperationDisabledException.Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: OperationDisabledException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): OperationDisabledException = OperationDisabledException(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
