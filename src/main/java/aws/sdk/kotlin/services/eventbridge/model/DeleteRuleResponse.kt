/*
 * Models the DeleteRule response, which carries no data, so any two instances are equal and hash
 * alike.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Response of the DeleteRule operation.
 */
public class DeleteRuleResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteRuleResponse = Builder().apply(block).build()
    }

    override fun toString(): String = "DeleteRuleResponse()"

    /**
     * Gives all instances one hash, in line with equals.
     */
    override fun hashCode(): Int = javaClass.hashCode()

    /**
     * Returns true for any non-null instance of exactly this class and false otherwise.
     */
    override fun equals(other: Any?): Boolean = other != null && this::class == other::class

    public inline fun copy(block: Builder.() -> Unit = {}): DeleteRuleResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        // The parameter is unused because the response has nothing to copy.
        @Suppress("UNUSED_PARAMETER")
        @PublishedApi
        internal constructor(x: DeleteRuleResponse) : this()

        @PublishedApi
        internal fun build(): DeleteRuleResponse = DeleteRuleResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
