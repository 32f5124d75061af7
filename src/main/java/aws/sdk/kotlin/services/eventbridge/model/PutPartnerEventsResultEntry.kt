package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The constructor is private, so instances are built only through Builder. Every field is nullable
 * and defaults to null.
 */
public class PutPartnerEventsResultEntry private constructor(builder: Builder) {
    /**
     * The error code that indicates why the event submission failed.
     */
    public val errorCode: String? = builder.errorCode
    /**
     * The error message that explains why the event submission failed.
     */
    public val errorMessage: String? = builder.errorMessage
    /**
     * The assigned eventId of the event.
     */
    public val eventId: String? = builder.eventId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PutPartnerEventsResultEntry = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutPartnerEventsResultEntry(")
        append("errorCode=$errorCode,")
        append("errorMessage=$errorMessage,")
        append("eventId=$eventId)")
    }

    override fun hashCode(): Int {
        var result = errorCode?.hashCode() ?: 0
        // Each null field adds 0. With errorCode and errorMessage both null, the result is just
        // eventId's hash.
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        result = 31 * result + (eventId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class. The field checks below match the fields hashed
        // above, so equal entries always hash alike.
        if (other == null || this::class != other::class) return false

        other as PutPartnerEventsResultEntry

        if (errorCode != other.errorCode) return false
        if (errorMessage != other.errorMessage) return false
        if (eventId != other.eventId) return false

        return true
    }

    /**
     * With the default empty block this returns a new instance equal to this one, not the same
     * reference.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): PutPartnerEventsResultEntry = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The error code that indicates why the event submission failed.
         */
        public var errorCode: String? = null
        /**
         * The error message that explains why the event submission failed.
         */
        public var errorMessage: String? = null
        /**
         * The assigned eventId of the event.
         */
        public var eventId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: PutPartnerEventsResultEntry) : this() {
            this.errorCode = x.errorCode
            this.errorMessage = x.errorMessage
            this.eventId = x.eventId
        }

        @PublishedApi
        internal fun build(): PutPartnerEventsResultEntry = PutPartnerEventsResultEntry(this)

        // Returns the builder unchanged; no field is adjusted before build.
        internal fun correctErrors(): Builder = this
    }
}
