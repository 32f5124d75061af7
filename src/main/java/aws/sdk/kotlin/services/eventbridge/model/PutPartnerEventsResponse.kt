package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The constructor is private, so instances come only from Builder, through invoke or copy.
 */
public class PutPartnerEventsResponse private constructor(builder: Builder) {
    /**
     * The list of events from this operation that were successfully written to the partner event bus.
     */
    public val entries: List<PutPartnerEventsResultEntry>? = builder.entries
    /**
     * The number of events from this operation that could not be written to the partner event bus.
     */
    public val failedEntryCount: Int = builder.failedEntryCount

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PutPartnerEventsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutPartnerEventsResponse(")
        append("entries=$entries,")
        append("failedEntryCount=$failedEntryCount)")
    }

    override fun hashCode(): Int {
        var result = entries?.hashCode() ?: 0
        // A null entries list counts as 0, so with entries null and failedEntryCount 2 the hash is
        // 31 * 0 + 2 = 2.
        result = 31 * result + (failedEntryCount)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutPartnerEventsResponse

        if (entries != other.entries) return false
        if (failedEntryCount != other.failedEntryCount) return false

        return true
    }

    /**
     * Starts from this instance's values and then applies block. The entries list is assigned by
     * reference, so the copy shares it with the original.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): PutPartnerEventsResponse = Builder(this).apply(block).build()

    /**
     * An unset failedEntryCount builds as 0, and unset entries as null.
     */
    @SdkDsl
    public class Builder {
        /**
         * The list of events from this operation that were successfully written to the partner event bus.
         */
        public var entries: List<PutPartnerEventsResultEntry>? = null
        /**
         * The number of events from this operation that could not be written to the partner event bus.
         */
        public var failedEntryCount: Int = 0

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: PutPartnerEventsResponse) : this() {
            this.entries = x.entries
            this.failedEntryCount = x.failedEntryCount
        }

        @PublishedApi
        internal fun build(): PutPartnerEventsResponse = PutPartnerEventsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
