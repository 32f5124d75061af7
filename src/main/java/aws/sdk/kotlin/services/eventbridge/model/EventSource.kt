/*
 * Holds an event source's attributes, including its state, as an immutable value assembled from a
 * mutable Builder. The companion invoke block and copy both fill a Builder and call build, whose
 * constructor reads each builder field once into a read-only property. All six properties are
 * nullable and take part in equality, hashing and toString.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

class EventSource private constructor(builder: Builder) {
    val arn: String? = builder.arn

    val createdBy: String? = builder.createdBy

    val creationTime: Instant? = builder.creationTime

    val expirationTime: Instant? = builder.expirationTime

    val name: String? = builder.name

    /**
     * Compared and hashed through EventSourceState's own equals and hashCode.
     */
    val state: EventSourceState? = builder.state
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): EventSource = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EventSource(")
        append("arn=$arn,")
        append("createdBy=$createdBy,")
        append("creationTime=$creationTime,")
        append("expirationTime=$expirationTime,")
        append("name=$name,")
        append("state=$state")
        append(")")
    }

    /**
     * With only arn set to a string of hash h, the five later steps each multiply by 31 and add 0,
     * giving h * 31^5, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (createdBy?.hashCode() ?: 0)
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (expirationTime?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and any object of another runtime class before the cast below, so that cast
        // cannot fail.
        if (javaClass != other?.javaClass) return false

        other as EventSource

        if (arn != other.arn) return false
        if (createdBy != other.createdBy) return false
        if (creationTime != other.creationTime) return false
        if (expirationTime != other.expirationTime) return false
        if (name != other.name) return false
        if (state != other.state) return false

        return true
    }

    /**
     * Every field starts as this instance's value; the result is a new EventSource and this one is
     * unchanged.
     */
    inline fun copy(block: Builder.() -> Unit = {}): EventSource {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    @SdkDsl
    class Builder {

        var arn: String? = null

        var createdBy: String? = null

        var creationTime: Instant? = null

        var expirationTime: Instant? = null

        var name: String? = null

        var state: EventSourceState? = null

        @PublishedApi
        internal constructor()

        /**
         * Copies field by field; the assigned references are shared, not deep-copied.
         */
        @PublishedApi
        internal constructor(x: EventSource) : this() {
            this.arn = x.arn
            this.createdBy = x.createdBy
            this.creationTime = x.creationTime
            this.expirationTime = x.expirationTime
            this.name = x.name
            this.state = x.state
        }

        @PublishedApi
        internal fun build(): EventSource = EventSource(this)

        internal fun correctErrors(): Builder = this
    }
}
