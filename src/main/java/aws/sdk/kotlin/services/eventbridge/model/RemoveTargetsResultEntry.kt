/*
 * Describes one failed removal as three optional strings: an error code, an error message and the
 * target identifier. Instances come only from the Builder, via the companion invoke or copy, and
 * equality compares all three fields in order, stopping at the first difference.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

/** A target that RemoveTargets failed to remove. */
public class RemoveTargetsResultEntry private constructor(builder: Builder) {
    public val errorCode: String? = builder.errorCode
    public val errorMessage: String? = builder.errorMessage
    public val targetId: String? = builder.targetId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): RemoveTargetsResultEntry = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RemoveTargetsResultEntry(")
        append("errorCode=$errorCode,")
        append("errorMessage=$errorMessage,")
        // The closing parenthesis is written with the last field, so the output ends
        // "targetId=null)" when no identifier was set.
        append("targetId=$targetId)")
    }

    /**
     * Uses the same 31-based fold as the other models; an entry with all three fields null hashes
     * to 0.
     */
    override fun hashCode(): Int {
        var result = errorCode?.hashCode() ?: 0
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        result = 31 * result + (targetId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as RemoveTargetsResultEntry
        if (errorCode != other.errorCode) return false
        if (errorMessage != other.errorMessage) return false
        if (targetId != other.targetId) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): RemoveTargetsResultEntry = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var errorCode: String? = null
        public var errorMessage: String? = null
        public var targetId: String? = null

        @PublishedApi
        internal constructor()
        // Used by copy: it seeds the new builder with this entry's three values before the
        // caller's lambda runs.
        @PublishedApi
        internal constructor(x: RemoveTargetsResultEntry) : this() {
            this.errorCode = x.errorCode
            this.errorMessage = x.errorMessage
            this.targetId = x.targetId
        }

        @PublishedApi
        internal fun build(): RemoveTargetsResultEntry = RemoveTargetsResultEntry(this)

        internal fun correctErrors(): Builder = this
    }
}
