/*
 * Holds the result of a PutEvents call: a nullable list of PutEventsResultEntry and a non-null
 * failedEntryCount. Instances are made through the Builder and never change. The shown code does
 * not tie failedEntryCount to the list, so the two are set and compared independently.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Response of the PutEvents operation.
 */
public class PutEventsResponse private constructor(builder: Builder) {
    public val entries: List<PutEventsResultEntry>? = builder.entries
    public val failedEntryCount: Int = builder.failedEntryCount

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PutEventsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutEventsResponse(")
        append("entries=$entries,")
        append("failedEntryCount=$failedEntryCount")
        append(")")
    }

    override fun hashCode(): Int {
        var result = entries?.hashCode() ?: 0
        // The Int is added as it is. With entries null and failedEntryCount 2, the hash is 31*0 +
        // 2 = 2.
        result = 31 * result + (failedEntryCount)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as PutEventsResponse
        if (entries != other.entries) return false
        if (failedEntryCount != other.failedEntryCount) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): PutEventsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var entries: List<PutEventsResultEntry>? = null
        // This field is non-null with a default of 0, so a response built without setting it
        // reports 0 rather than null.
        public var failedEntryCount: Int = 0

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutEventsResponse) : this() {
            this.entries = x.entries
            this.failedEntryCount = x.failedEntryCount
        }

        @PublishedApi
        internal fun build(): PutEventsResponse = PutEventsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
