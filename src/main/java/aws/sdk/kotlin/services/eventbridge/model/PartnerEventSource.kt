/*
 * Holds an immutable pair of nullable arn and name values, created only through its Builder. The
 * companion invoke applies a configuration block to a fresh Builder and calls build. copy first
 * seeds a Builder from an existing instance, so fields the block leaves alone keep their old
 * values.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

/** A partner event source. */
public class PartnerEventSource private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val name: String? = builder.name

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PartnerEventSource = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PartnerEventSource(")
        append("arn=$arn,")
        append("name=$name)")
    }

    override fun hashCode(): Int {
        // Null fields count as 0. With arn null and name "a", result is 0, then 31*0 + 97 = 97.
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as PartnerEventSource
        if (arn != other.arn) return false
        if (name != other.name) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): PartnerEventSource = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var name: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: PartnerEventSource) : this() {
            this.arn = x.arn
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): PartnerEventSource = PartnerEventSource(this)

        internal fun correctErrors(): Builder = this
    }
}
