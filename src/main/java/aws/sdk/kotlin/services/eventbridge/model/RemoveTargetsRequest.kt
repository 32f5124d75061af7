/*
 * Holds the four optional inputs of a target-removal request as an immutable value, built through
 * a mutable Builder. Callers fill the builder in a lambda passed to the companion invoke or to
 * copy, and build() hands the builder to the private constructor, which reads each field once.
 * Every property may be null, so nothing is checked here, and equality, hashing and toString all
 * cover the same four properties.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request of the RemoveTargets operation.
 */
public class RemoveTargetsRequest private constructor(builder: Builder) {
    public val eventBusName: String? = builder.eventBusName
    public val force: Boolean? = builder.force
    public val ids: List<String>? = builder.ids
    public val rule: String? = builder.rule

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): RemoveTargetsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RemoveTargetsRequest(")
        append("eventBusName=$eventBusName,")
        append("force=$force,")
        append("ids=$ids,")
        append("rule=$rule")
        append(")")
    }

    /**
     * Folds the four hashes in declaration order with multiplier 31, counting null as 0; with only
     * force = true the steps are 0, 1231, 38161, 1182991.
     */
    override fun hashCode(): Int {
        var result = eventBusName?.hashCode() ?: 0
        result = 31 * result + (force?.hashCode() ?: 0)
        result = 31 * result + (ids?.hashCode() ?: 0)
        result = 31 * result + (rule?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as RemoveTargetsRequest
        if (eventBusName != other.eventBusName) return false
        if (force != other.force) return false
        if (ids != other.ids) return false
        if (rule != other.rule) return false
        return true
    }

    /**
     * Starts a builder preloaded with this object's values, so the lambda changes only what it
     * sets; the new request holds the same ids list reference as this one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): RemoveTargetsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var eventBusName: String? = null
        public var force: Boolean? = null
        public var ids: List<String>? = null
        public var rule: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RemoveTargetsRequest) : this() {
            this.eventBusName = x.eventBusName
            this.force = x.force
            this.ids = x.ids
            this.rule = x.rule
        }

        @PublishedApi
        internal fun build(): RemoveTargetsRequest = RemoveTargetsRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
