/*
 * Carries the input of a PutPartnerEvents call as a single nullable list of
 * PutPartnerEventsRequestEntry. It is built only through its Builder, either by the companion
 * invoke or by copy, which first loads the current list and then applies the block.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request of the PutPartnerEvents operation.
 */
public class PutPartnerEventsRequest private constructor(builder: Builder) {
    public val entries: List<PutPartnerEventsRequestEntry>? = builder.entries

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PutPartnerEventsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutPartnerEventsRequest(")
        append("entries=$entries")
        append(")")
    }

    override fun hashCode(): Int {
        // With one field, the hash is just the list's hash, or 0 when entries is null. An empty
        // list hashes to 1 under the standard List contract, and equals also keeps null and an
        // empty list apart.
        var result = entries?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as PutPartnerEventsRequest
        if (entries != other.entries) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): PutPartnerEventsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var entries: List<PutPartnerEventsRequestEntry>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutPartnerEventsRequest) : this() {
            this.entries = x.entries
        }

        @PublishedApi
        internal fun build(): PutPartnerEventsRequest = PutPartnerEventsRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
