/*
 * Wraps one optional ARN for a dead-letter queue in an immutable value object. The companion
 * invoke and copy both go through the Builder. Equality and hashing depend only on arn, so two
 * configs are equal when they hold the same ARN or when neither has one.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The dead-letter queue for failed events. */
public class DeadLetterConfig private constructor(builder: Builder) {
    public val arn: String? = builder.arn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeadLetterConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeadLetterConfig(")
        append("arn=$arn)")
    }

    override fun hashCode(): Int {
        // A null arn hashes to 0, which matches equals treating two null arns as equal.
        return arn?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as DeadLetterConfig
        if (arn != other.arn) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DeadLetterConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeadLetterConfig) : this() {
            this.arn = x.arn
        }

        @PublishedApi
        internal fun build(): DeadLetterConfig = DeadLetterConfig(this)

        internal fun correctErrors(): Builder = this
    }
}
