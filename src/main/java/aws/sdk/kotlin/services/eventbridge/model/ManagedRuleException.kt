/*
 * Defines an EventBridge client error that carries only a message and is built through its nested
 * Builder. The companion invoke and copy both fill a Builder and call build, which passes the
 * builder's message to the EventBridgeException constructor. The init block then tags the error
 * metadata as a client error. Equality, hashing and toString look only at the message, so two
 * instances of this class with equal messages are equal.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.PublishedApi

/**
 * The rule is managed by another service on your behalf and cannot be changed directly.
 */
public class ManagedRuleException private constructor(builder: Builder) : EventBridgeException(builder.message) {
    /**
     * Runs after the superclass constructor has taken the message, so the metadata map already
     * exists. It sets the error type to Client on every instance, including each one made by copy.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    override fun toString(): kotlin.String = buildString {
        append("ManagedRuleException(")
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

        other as ManagedRuleException

        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: ManagedRuleException.Builder.() -> Unit = {}): ManagedRuleException = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: ManagedRuleException.Builder.() -> Unit): ManagedRuleException = ManagedRuleException.Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ManagedRuleException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ManagedRuleException = ManagedRuleException(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
