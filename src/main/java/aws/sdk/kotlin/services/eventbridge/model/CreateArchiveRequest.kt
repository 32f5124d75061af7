/*
 * Carries the inputs of a CreateArchive call as an immutable value with six optional fields, each
 * null unless set. Callers build it through the companion invoke with a Builder lambda, or derive
 * variants with copy. Both paths go through Builder.build and the private constructor, which
 * copies each field once. No field is checked here, so a request with no archiveName still builds
 * without error.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request of the CreateArchive operation.
 */
public class CreateArchiveRequest private constructor(builder: Builder) {
    public val archiveName: String? = builder.archiveName
    public val description: String? = builder.description
    public val eventPattern: String? = builder.eventPattern
    public val eventSourceArn: String? = builder.eventSourceArn
    public val kmsKeyIdentifier: String? = builder.kmsKeyIdentifier
    /**
     * Kept as a nullable Int, so an unset value (null) stays distinct from 0.
     */
    public val retentionDays: Int? = builder.retentionDays

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateArchiveRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateArchiveRequest(")
        append("archiveName=$archiveName,")
        append("description=$description,")
        append("eventPattern=$eventPattern,")
        append("eventSourceArn=$eventSourceArn,")
        append("kmsKeyIdentifier=$kmsKeyIdentifier,")
        append("retentionDays=$retentionDays")
        append(")")
    }

    override fun hashCode(): Int {
        var result = archiveName?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (eventPattern?.hashCode() ?: 0)
        result = 31 * result + (eventSourceArn?.hashCode() ?: 0)
        result = 31 * result + (kmsKeyIdentifier?.hashCode() ?: 0)
        // Each null contributes 0 at its step. With only retentionDays = 7 set, every earlier step
        // leaves 0 and the result is 7, because Int.hashCode returns the value itself.
        result = 31 * result + (retentionDays?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact classes, so only another CreateArchiveRequest can be equal.
        if (other == null || this::class != other::class) return false
        other as CreateArchiveRequest
        if (archiveName != other.archiveName) return false
        if (description != other.description) return false
        if (eventPattern != other.eventPattern) return false
        if (eventSourceArn != other.eventSourceArn) return false
        if (kmsKeyIdentifier != other.kmsKeyIdentifier) return false
        if (retentionDays != other.retentionDays) return false
        return true
    }

    /**
     * Starts from a Builder holding this request's fields, so copy { retentionDays = 30 } keeps
     * the other five fields and changes only retentionDays. The receiver is left unchanged.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CreateArchiveRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var archiveName: String? = null
        public var description: String? = null
        public var eventPattern: String? = null
        public var eventSourceArn: String? = null
        public var kmsKeyIdentifier: String? = null
        public var retentionDays: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateArchiveRequest) : this() {
            this.archiveName = x.archiveName
            this.description = x.description
            this.eventPattern = x.eventPattern
            this.eventSourceArn = x.eventSourceArn
            this.kmsKeyIdentifier = x.kmsKeyIdentifier
            this.retentionDays = x.retentionDays
        }

        @PublishedApi
        internal fun build(): CreateArchiveRequest = CreateArchiveRequest(this)

        // Leaves every field as set, nulls included, because nothing in this request is required.
        internal fun correctErrors(): Builder = this
    }
}
