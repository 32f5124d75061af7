/*
 * Result pairing an optional token with an optional list of PartnerEventSource values. The private
 * constructor reads both from a Builder, which callers reach through the companion invoke or
 * through copy. Equality, hashing and the printed form all depend on exactly these two fields.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Response of the ListPartnerEventSources operation.
 */
public class ListPartnerEventSourcesResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val partnerEventSources: List<PartnerEventSource>? = builder.partnerEventSources

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListPartnerEventSourcesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListPartnerEventSourcesResponse(")
        append("nextToken=$nextToken,")
        // The list prints through its own toString, so each element appears in its own printed
        // form, and a null list shows as null.
        append("partnerEventSources=$partnerEventSources")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (partnerEventSources?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as ListPartnerEventSourcesResponse
        if (nextToken != other.nextToken) return false
        // List equality is element by element and depends on order; an empty list and null are not
        // equal.
        if (partnerEventSources != other.partnerEventSources) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListPartnerEventSourcesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var partnerEventSources: List<PartnerEventSource>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListPartnerEventSourcesResponse) : this() {
            this.nextToken = x.nextToken
            // Shares the source's list reference instead of copying its elements.
            this.partnerEventSources = x.partnerEventSources
        }

        @PublishedApi
        internal fun build(): ListPartnerEventSourcesResponse = ListPartnerEventSourcesResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
