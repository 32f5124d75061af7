/*
 * Wraps a single optional ReplicationState as an immutable value built through its Builder. With
 * one field, the hash is just that state's hash, or 0 when unset, and equality reduces to
 * comparing the states.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Event replication settings of an endpoint. */
public class ReplicationConfig private constructor(builder: Builder) {
    public val state: ReplicationState? = builder.state

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ReplicationConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ReplicationConfig(")
        append("state=$state)")
    }

    override fun hashCode(): Int {
        return state?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as ReplicationConfig
        // For the singleton states this is an identity match; SdkUnknown states compare by their
        // string because they are data-class instances.
        if (state != other.state) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ReplicationConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Left null unless set; build() accepts null here.
        public var state: ReplicationState? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ReplicationConfig) : this() {
            this.state = x.state
        }

        @PublishedApi
        internal fun build(): ReplicationConfig = ReplicationConfig(this)

        internal fun correctErrors(): Builder = this
    }
}
