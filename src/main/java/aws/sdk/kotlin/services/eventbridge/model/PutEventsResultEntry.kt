/*
 * Represents the outcome of one PutEvents entry as three nullable strings: errorCode, errorMessage
 * and eventId. It is built through its Builder via the companion invoke or copy and is immutable.
 * Nothing here requires eventId or the error fields to be set, so any combination builds,
 * including all null.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The result of one PutEvents entry. */
public class PutEventsResultEntry private constructor(builder: Builder) {
    public val errorCode: String? = builder.errorCode
    public val errorMessage: String? = builder.errorMessage
    public val eventId: String? = builder.eventId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PutEventsResultEntry = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutEventsResultEntry(")
        append("errorCode=$errorCode,")
        append("errorMessage=$errorMessage,")
        append("eventId=$eventId)")
    }

    override fun hashCode(): Int {
        // Folds errorCode, errorMessage and eventId in that order with multiplier 31 and null as
        // 0. With only eventId "a" set, the hash is 31*(31*0 + 0) + 97 = 97.
        var result = errorCode?.hashCode() ?: 0
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        result = 31 * result + (eventId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as PutEventsResultEntry
        if (errorCode != other.errorCode) return false
        if (errorMessage != other.errorMessage) return false
        if (eventId != other.eventId) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): PutEventsResultEntry = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var errorCode: String? = null
        public var errorMessage: String? = null
        public var eventId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: PutEventsResultEntry) : this() {
            this.errorCode = x.errorCode
            this.errorMessage = x.errorMessage
            this.eventId = x.eventId
        }

        @PublishedApi
        internal fun build(): PutEventsResultEntry = PutEventsResultEntry(this)

        // Returns the builder unchanged, because no field here gets a default.
        internal fun correctErrors(): Builder = this
    }
}
