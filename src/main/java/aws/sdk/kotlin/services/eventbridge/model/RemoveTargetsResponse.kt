/*
 * Carries the outcome of a target removal: a count of failures and an optional list of
 * RemoveTargetsResultEntry records. Like the request, it is assembled through a Builder whose
 * values the private constructor reads once. The count is a non-null Int that defaults to 0, so a
 * response built with an empty lambda reports zero failures and a null list.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Response of the RemoveTargets operation.
 */
public class RemoveTargetsResponse private constructor(builder: Builder) {
    public val failedEntries: List<RemoveTargetsResultEntry>? = builder.failedEntries
    public val failedEntryCount: Int = builder.failedEntryCount

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): RemoveTargetsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RemoveTargetsResponse(")
        append("failedEntries=$failedEntries,")
        append("failedEntryCount=$failedEntryCount")
        append(")")
    }

    override fun hashCode(): Int {
        var result = failedEntries?.hashCode() ?: 0
        // The count is added as its raw value; with a null list and a count of 2 the result is 31
        // * 0 + 2 = 2.
        result = 31 * result + (failedEntryCount)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as RemoveTargetsResponse
        if (failedEntries != other.failedEntries) return false
        if (failedEntryCount != other.failedEntryCount) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): RemoveTargetsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var failedEntries: List<RemoveTargetsResultEntry>? = null
        // Defaults to 0 rather than null, so build() never fails on a missing count.
        public var failedEntryCount: Int = 0

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RemoveTargetsResponse) : this() {
            this.failedEntries = x.failedEntries
            this.failedEntryCount = x.failedEntryCount
        }

        @PublishedApi
        internal fun build(): RemoveTargetsResponse = RemoveTargetsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
