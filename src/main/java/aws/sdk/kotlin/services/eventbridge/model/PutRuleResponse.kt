/*
 * Holds the result of a PutRule call, a single nullable ruleArn string, built through the Builder
 * and fixed afterwards.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Response of the PutRule operation.
 */
public class PutRuleResponse private constructor(builder: Builder) {
    public val ruleArn: String? = builder.ruleArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PutRuleResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutRuleResponse(")
        append("ruleArn=$ruleArn")
        append(")")
    }

    override fun hashCode(): Int {
        // With only one field, the hash is ruleArn's hash, or 0 when it is null. This matches
        // equals, which compares ruleArn alone.
        var result = ruleArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as PutRuleResponse
        if (ruleArn != other.ruleArn) return false
        return true
    }

    /**
     * Builder(this) carries over ruleArn, and the block may then replace it; the original instance
     * stays as it was.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): PutRuleResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var ruleArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutRuleResponse) : this() {
            this.ruleArn = x.ruleArn
        }

        @PublishedApi
        internal fun build(): PutRuleResponse = PutRuleResponse(this)

        // Returns the same builder, with nothing filled in.
        internal fun correctErrors(): Builder = this
    }
}
