/*
 * Holds what a CreateArchive call returns: the archive ARN, creation time, state and a state
 * reason, each possibly null. Instances come from the Builder via invoke or copy. equals and
 * hashCode rely on the equality of Instant and ArchiveState for two of the four fields.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Response of the CreateArchive operation.
 */
public class CreateArchiveResponse private constructor(builder: Builder) {
    public val archiveArn: String? = builder.archiveArn
    /**
     * Uses the runtime's Instant type, so equality and hashing of this field follow that type's
     * own rules.
     */
    public val creationTime: Instant? = builder.creationTime
    public val state: ArchiveState? = builder.state
    public val stateReason: String? = builder.stateReason

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateArchiveResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateArchiveResponse(")
        append("archiveArn=$archiveArn,")
        append("creationTime=$creationTime,")
        append("state=$state,")
        append("stateReason=$stateReason")
        append(")")
    }

    override fun hashCode(): Int {
        var result = archiveArn?.hashCode() ?: 0
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (stateReason?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This class is final, so the exact-class check admits only another CreateArchiveResponse.
        if (other == null || this::class != other::class) return false
        other as CreateArchiveResponse
        if (archiveArn != other.archiveArn) return false
        if (creationTime != other.creationTime) return false
        if (state != other.state) return false
        if (stateReason != other.stateReason) return false
        return true
    }

    /**
     * Builder(this) preloads all four fields before the block runs. So copy() with no block yields
     * an instance equal to the receiver but not the same object.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CreateArchiveResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var archiveArn: String? = null
        public var creationTime: Instant? = null
        public var state: ArchiveState? = null
        public var stateReason: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateArchiveResponse) : this() {
            this.archiveArn = x.archiveArn
            this.creationTime = x.creationTime
            this.state = x.state
            this.stateReason = x.stateReason
        }

        @PublishedApi
        internal fun build(): CreateArchiveResponse = CreateArchiveResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
