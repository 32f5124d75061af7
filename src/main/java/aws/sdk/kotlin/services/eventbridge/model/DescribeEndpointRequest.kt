/*
 * Carries the two optional inputs of a DescribeEndpoint request, homeRegion and name, in an
 * immutable object created through its Builder. invoke configures a fresh Builder and copy
 * configures one seeded from an existing request; both end in build. equals and hashCode consider
 * both fields, with homeRegion first.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request of the DescribeEndpoint operation.
 */
public class DescribeEndpointRequest private constructor(builder: Builder) {
    public val homeRegion: String? = builder.homeRegion
    public val name: String? = builder.name

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeEndpointRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeEndpointRequest(")
        append("homeRegion=$homeRegion,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): Int {
        // For example, a homeRegion hash of 1 and a name hash of 1 give 31·1 + 1 = 32. With
        // homeRegion null, the result is just the name's hash.
        var result = homeRegion?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as DescribeEndpointRequest
        if (homeRegion != other.homeRegion) return false
        if (name != other.name) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DescribeEndpointRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var homeRegion: String? = null
        public var name: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeEndpointRequest) : this() {
            this.homeRegion = x.homeRegion
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): DescribeEndpointRequest = DescribeEndpointRequest(this)

        // Both fields are optional, so nothing is filled in.
        internal fun correctErrors(): Builder = this
    }
}
