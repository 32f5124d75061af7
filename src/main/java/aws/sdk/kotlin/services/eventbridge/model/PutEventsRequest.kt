/*
 * Carries the input of a PutEvents call: an optional endpointId and an optional list of
 * PutEventsRequestEntry items. It is built only through its Builder, via the companion invoke or
 * copy, and cannot be changed afterwards. Both fields may be null, and nothing here checks the
 * list's size or contents.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request of the PutEvents operation.
 */
public class PutEventsRequest private constructor(builder: Builder) {
    public val endpointId: String? = builder.endpointId
    public val entries: List<PutEventsRequestEntry>? = builder.entries

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PutEventsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutEventsRequest(")
        append("endpointId=$endpointId,")
        append("entries=$entries")
        append(")")
    }

    override fun hashCode(): Int {
        var result = endpointId?.hashCode() ?: 0
        // entries contributes the List hash, which depends on each element's hashCode and their
        // order. Two requests holding the same entries in another order usually hash and compare
        // differently.
        result = 31 * result + (entries?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as PutEventsRequest
        if (endpointId != other.endpointId) return false
        if (entries != other.entries) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): PutEventsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var endpointId: String? = null
        public var entries: List<PutEventsRequestEntry>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutEventsRequest) : this() {
            this.endpointId = x.endpointId
            this.entries = x.entries
        }

        @PublishedApi
        internal fun build(): PutEventsRequest = PutEventsRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
