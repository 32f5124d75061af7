/*
 * Holds the four values returned when a connection is created, all optional, as an immutable
 * object that is made only through its nested Builder. Callers get one from the companion invoke,
 * which runs a configuration block on a fresh Builder and then calls build. copy instead starts
 * from a Builder seeded with an existing instance, so fields the block leaves alone keep their old
 * values. equals, hashCode and toString all cover the same four properties in the same order.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Response of the CreateConnection operation.
 */
public class CreateConnectionResponse private constructor(builder: Builder) {
    public val connectionArn: String? = builder.connectionArn
    public val connectionState: ConnectionState? = builder.connectionState
    public val creationTime: Instant? = builder.creationTime
    public val lastModifiedTime: Instant? = builder.lastModifiedTime

    public companion object {
        /**
         * Runs the block on a new Builder, so any property the block does not set stays null in
         * the result.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): CreateConnectionResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateConnectionResponse(")
        append("connectionArn=$connectionArn,")
        append("connectionState=$connectionState,")
        append("creationTime=$creationTime,")
        append("lastModifiedTime=$lastModifiedTime")
        append(")")
    }

    /**
     * Folds the four hashes with a multiplier of 31, using 0 for null. With only connectionArn
     * set, to a string of hash h, the result is h·31³ (wrapped to Int), because each later step
     * multiplies by 31 and adds 0.
     */
    override fun hashCode(): Int {
        var result = connectionArn?.hashCode() ?: 0
        result = 31 * result + (connectionState?.hashCode() ?: 0)
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedTime?.hashCode() ?: 0)
        return result
    }

    /**
     * Requires the exact same runtime class, then compares the four properties in order and
     * returns false at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as CreateConnectionResponse
        if (connectionArn != other.connectionArn) return false
        if (connectionState != other.connectionState) return false
        if (creationTime != other.creationTime) return false
        if (lastModifiedTime != other.lastModifiedTime) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CreateConnectionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var connectionArn: String? = null
        public var connectionState: ConnectionState? = null
        public var creationTime: Instant? = null
        public var lastModifiedTime: Instant? = null

        // The internal constructors are marked @PublishedApi because the public inline invoke and
        // copy are expanded in caller code, and there they may only call such members.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateConnectionResponse) : this() {
            this.connectionArn = x.connectionArn
            this.connectionState = x.connectionState
            this.creationTime = x.creationTime
            this.lastModifiedTime = x.lastModifiedTime
        }

        @PublishedApi
        internal fun build(): CreateConnectionResponse = CreateConnectionResponse(this)

        // Returns the builder unchanged, since none of the four properties is required.
        internal fun correctErrors(): Builder = this
    }
}
