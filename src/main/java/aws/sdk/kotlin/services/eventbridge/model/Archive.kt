/*
 * Holds a snapshot of an event archive in which every field is optional and cannot change after
 * building. Values arrive through a Builder filled by the companion invoke or by copy, and the
 * constructor reads each builder field once. toString, hashCode and equals walk the eight fields
 * in the same declared order. A new field must go into the Builder, its copy constructor and all
 * three methods, or copies and comparisons will silently miss it.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/** An event archive. */
public class Archive private constructor(builder: Builder) {
    public val archiveName: String? = builder.archiveName
    public val creationTime: Instant? = builder.creationTime
    /**
     * eventCount and sizeBytes are Long while retentionDays is Int. None of them is range-checked
     * here, so negative values pass through as given.
     */
    public val eventCount: Long? = builder.eventCount
    public val eventSourceArn: String? = builder.eventSourceArn
    public val retentionDays: Int? = builder.retentionDays
    public val sizeBytes: Long? = builder.sizeBytes
    public val state: ArchiveState? = builder.state
    public val stateReason: String? = builder.stateReason

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Archive = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Archive(")
        append("archiveName=$archiveName,")
        append("creationTime=$creationTime,")
        append("eventCount=$eventCount,")
        append("eventSourceArn=$eventSourceArn,")
        append("retentionDays=$retentionDays,")
        append("sizeBytes=$sizeBytes,")
        append("state=$state,")
        append("stateReason=$stateReason)")
    }

    /**
     * Folds the fields with a multiplier of 31, and each null adds 0. With only archiveName set to
     * a string whose hash is h, the result is h times 31 to the seventh power, computed in Int
     * arithmetic that can wrap.
     */
    override fun hashCode(): Int {
        var result = archiveName?.hashCode() ?: 0
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (eventCount?.hashCode() ?: 0)
        result = 31 * result + (eventSourceArn?.hashCode() ?: 0)
        result = 31 * result + (retentionDays?.hashCode() ?: 0)
        result = 31 * result + (sizeBytes?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (stateReason?.hashCode() ?: 0)
        return result
    }

    /**
     * After the exact-class check, fields compare one by one, and Instant and ArchiveState use
     * their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as Archive
        if (archiveName != other.archiveName) return false
        if (creationTime != other.creationTime) return false
        if (eventCount != other.eventCount) return false
        if (eventSourceArn != other.eventSourceArn) return false
        if (retentionDays != other.retentionDays) return false
        if (sizeBytes != other.sizeBytes) return false
        if (state != other.state) return false
        if (stateReason != other.stateReason) return false
        return true
    }

    /**
     * Seeds a Builder with all eight fields, so the block only needs to set the ones that change.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): Archive = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var archiveName: String? = null
        public var creationTime: Instant? = null
        public var eventCount: Long? = null
        public var eventSourceArn: String? = null
        public var retentionDays: Int? = null
        public var sizeBytes: Long? = null
        public var state: ArchiveState? = null
        public var stateReason: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: Archive) : this() {
            this.archiveName = x.archiveName
            this.creationTime = x.creationTime
            this.eventCount = x.eventCount
            this.eventSourceArn = x.eventSourceArn
            this.retentionDays = x.retentionDays
            this.sizeBytes = x.sizeBytes
            this.state = x.state
            this.stateReason = x.stateReason
        }

        @PublishedApi
        internal fun build(): Archive = Archive(this)

        // Returns the builder as is.
        internal fun correctErrors(): Builder = this
    }
}
