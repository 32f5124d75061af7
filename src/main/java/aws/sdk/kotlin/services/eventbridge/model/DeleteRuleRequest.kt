package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable request. Every field is nullable and is read once from the builder, so later builder
 * changes never reach a built instance.
 */
public class DeleteRuleRequest private constructor(builder: Builder) {
    /**
     * The event bus associated with the rule.
     */
    public val eventBusName: kotlin.String? = builder.eventBusName

    /**
     * A value that you can use to delete a rule, even if the rule has attached targets.
     */
    public val force: kotlin.Boolean? = builder.force

    /**
     * <p>The name of the rule.</p>
     */
    public val name: kotlin.String? = builder.name


    public companion object {
        public inline operator fun invoke(block: DeleteRuleRequest.Builder.() -> kotlin.Unit): DeleteRuleRequest = DeleteRuleRequest.Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString { 
        append("DeleteRuleRequest(")
        append("eventBusName=$eventBusName,")
        append("force=$force,")
        append("name=$name")
        append(")")
    }

    /**
     * Null fields count as 0 and each step multiplies by 31, wrapping on overflow. With only name
     * = "a" set, the result is 97.
     */
    override fun hashCode(): kotlin.Int {
        var result = eventBusName?.hashCode() ?: 0
        result = 31 * result + (force?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteRuleRequest

        if (eventBusName != other.eventBusName) return false
        if (force != other.force) return false
        if (name != other.name) return false

        return true
    }

    /**
     * Copies every field into a new builder, applies block and builds a new instance. The receiver
     * is left unchanged.
     */
    public inline fun copy(block: DeleteRuleRequest.Builder.() -> kotlin.Unit = {}): DeleteRuleRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The event bus associated with the rule.
         */
        public var eventBusName: kotlin.String? = null

        /**
         * A value that you can use to delete a rule, even if the rule has attached targets.
         */
        public var force: kotlin.Boolean? = null

        /**
         * <p>The name of the rule.</p>
         */
        public var name: kotlin.String? = null

        // Internal but published, so the public inline invoke and copy can call it from other
        // modules.
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeleteRuleRequest) : this() {
            this.eventBusName = x.eventBusName
            this.force = x.force
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): DeleteRuleRequest = DeleteRuleRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
