/*
 * Carries the optional name of the connection a DescribeConnection call asks about, as an
 * immutable object built through its Builder. invoke starts from an empty Builder and copy from an
 * existing request. equals and hashCode use only name.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request of the DescribeConnection operation.
 */
public class DescribeConnectionRequest private constructor(builder: Builder) {
    public val name: String? = builder.name

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeConnectionRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeConnectionRequest(")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): Int {
        // A null name yields 0; otherwise the hash is the name's own.
        var result = name?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as DescribeConnectionRequest
        if (name != other.name) return false
        return true
    }

    /**
     * The result is a new request; the block changes only the Builder seeded from this one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DescribeConnectionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeConnectionRequest) : this() {
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): DescribeConnectionRequest = DescribeConnectionRequest(this)

        // No field is required, so there is nothing to correct.
        internal fun correctErrors(): Builder = this
    }
}
