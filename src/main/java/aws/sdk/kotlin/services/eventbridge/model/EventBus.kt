/*
 * Holds an event bus's attributes as an immutable value assembled from a mutable Builder. Callers
 * create one with the companion invoke block or derive a changed one with copy. Both fill a
 * Builder and call build, whose constructor reads each builder field once into a read-only
 * property. Every property is nullable, and equality, hashing and toString cover all six.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

class EventBus private constructor(builder: Builder) {
    val arn: String? = builder.arn

    val creationTime: Instant? = builder.creationTime

    val description: String? = builder.description

    val lastModifiedTime: Instant? = builder.lastModifiedTime

    val name: String? = builder.name

    val policy: String? = builder.policy
    companion object {
        /**
         * Lets callers write EventBus { name = ... }; any field the block leaves unset stays null.
         */
        inline operator fun invoke(block: Builder.() -> Unit): EventBus = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EventBus(")
        append("arn=$arn,")
        append("creationTime=$creationTime,")
        append("description=$description,")
        append("lastModifiedTime=$lastModifiedTime,")
        append("name=$name,")
        append("policy=$policy")
        append(")")
    }

    /**
     * Each null field adds 0 before the next multiply by 31, in Int arithmetic that may wrap; with
     * only name set to a string of hash h, the result is 31 * h.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedTime?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (policy?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EventBus

        if (arn != other.arn) return false
        if (creationTime != other.creationTime) return false
        if (description != other.description) return false
        if (lastModifiedTime != other.lastModifiedTime) return false
        if (name != other.name) return false
        if (policy != other.policy) return false

        return true
    }

    /**
     * Starts from a Builder preloaded with this instance's fields, so the block overrides only
     * what it assigns and this object is left untouched.
     */
    inline fun copy(block: Builder.() -> Unit = {}): EventBus {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    @SdkDsl
    class Builder {

        var arn: String? = null

        var creationTime: Instant? = null

        var description: String? = null

        var lastModifiedTime: Instant? = null

        var name: String? = null

        var policy: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EventBus) : this() {
            this.arn = x.arn
            this.creationTime = x.creationTime
            this.description = x.description
            this.lastModifiedTime = x.lastModifiedTime
            this.name = x.name
            this.policy = x.policy
        }

        @PublishedApi
        internal fun build(): EventBus = EventBus(this)

        /**
         * Returns the same builder with no field changed.
         */
        internal fun correctErrors(): Builder = this
    }
}
