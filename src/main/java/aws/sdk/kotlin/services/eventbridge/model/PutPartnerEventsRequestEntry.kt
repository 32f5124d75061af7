/*
 * Models one event inside a PutPartnerEvents request with five nullable fields: detail,
 * detailType, a list of resource strings, source and an Instant time. Unlike PutEventsRequestEntry
 * it has no eventBusName or traceHeader. Because equals requires the exact class, an entry of one
 * type never equals an entry of the other, even when the fields match. Values are set through the
 * Builder and are immutable after build.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/** One event sent by PutPartnerEvents. */
public class PutPartnerEventsRequestEntry private constructor(builder: Builder) {
    public val detail: String? = builder.detail
    public val detailType: String? = builder.detailType
    public val resources: List<String>? = builder.resources
    public val source: String? = builder.source
    public val time: Instant? = builder.time

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PutPartnerEventsRequestEntry = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutPartnerEventsRequestEntry(")
        append("detail=$detail,")
        append("detailType=$detailType,")
        append("resources=$resources,")
        append("source=$source,")
        append("time=$time)")
    }

    override fun hashCode(): Int {
        // A five-step fold with multiplier 31 and null as 0, in declaration order. resources uses
        // the List hash, so the order of its elements affects the result.
        var result = detail?.hashCode() ?: 0
        result = 31 * result + (detailType?.hashCode() ?: 0)
        result = 31 * result + (resources?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + (time?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as PutPartnerEventsRequestEntry
        if (detail != other.detail) return false
        if (detailType != other.detailType) return false
        if (resources != other.resources) return false
        if (source != other.source) return false
        if (time != other.time) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): PutPartnerEventsRequestEntry = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var detail: String? = null
        public var detailType: String? = null
        // Kept as given; nothing here limits its size or checks its strings.
        public var resources: List<String>? = null
        public var source: String? = null
        public var time: Instant? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: PutPartnerEventsRequestEntry) : this() {
            this.detail = x.detail
            this.detailType = x.detailType
            this.resources = x.resources
            this.source = x.source
            this.time = x.time
        }

        @PublishedApi
        internal fun build(): PutPartnerEventsRequestEntry = PutPartnerEventsRequestEntry(this)

        internal fun correctErrors(): Builder = this
    }
}
