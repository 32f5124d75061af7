/*
 * Holds an optional API destination name in an immutable request built only through the nested
 * Builder. The companion invoke and copy both run a DSL block on a Builder and then call build,
 * which reads the builder's name once into the read-only property. equals, hashCode and toString
 * depend on name alone.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeApiDestinationRequest private constructor(builder: Builder) {
    /**
     * <p>The name of the API destination to retrieve.</p>
     */
    public val name: kotlin.String? = builder.name


    public companion object {
        public inline operator fun invoke(block: DescribeApiDestinationRequest.Builder.() -> kotlin.Unit): DescribeApiDestinationRequest = DescribeApiDestinationRequest.Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString { 
        append("DescribeApiDestinationRequest(")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null name hashes to 0, so two requests without a name hash the same.
        var result = name?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeApiDestinationRequest

        if (name != other.name) return false

        return true
    }

    /**
     * The builder starts from this instance, so a block that sets nothing yields a request equal
     * to this one.
     */
    public inline fun copy(block: DescribeApiDestinationRequest.Builder.() -> kotlin.Unit = {}): DescribeApiDestinationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * <p>The name of the API destination to retrieve.</p>
         */
        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DescribeApiDestinationRequest) : this() {
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): DescribeApiDestinationRequest = DescribeApiDestinationRequest(this)

        // The empty body leaves the builder unchanged.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
