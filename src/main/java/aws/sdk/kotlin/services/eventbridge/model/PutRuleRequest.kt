/*
 * Carries the input of a PutRule call: description, eventBusName, eventPattern, name, roleArn,
 * scheduleExpression, a RuleState and a list of Tag. Every field is nullable and none is checked
 * here, so a request with only some of them set still builds. Instances come from the Builder via
 * the companion invoke or copy and do not change afterwards.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request of the PutRule operation.
 */
public class PutRuleRequest private constructor(builder: Builder) {
    public val description: String? = builder.description
    public val eventBusName: String? = builder.eventBusName
    public val eventPattern: String? = builder.eventPattern
    public val name: String? = builder.name
    public val roleArn: String? = builder.roleArn
    public val scheduleExpression: String? = builder.scheduleExpression
    /**
     * Holds a RuleState value or null; no default is applied when it is unset.
     */
    public val state: RuleState? = builder.state
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PutRuleRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        // Prints every field in full, including eventPattern and roleArn; null fields appear as
        // the text null.
        append("PutRuleRequest(")
        append("description=$description,")
        append("eventBusName=$eventBusName,")
        append("eventPattern=$eventPattern,")
        append("name=$name,")
        append("roleArn=$roleArn,")
        append("scheduleExpression=$scheduleExpression,")
        append("state=$state,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds eight fields with multiplier 31 and null as 0, in declaration order. With only
        // name "a" set, result stays 0 through eventPattern and becomes 97 at name. It then ends
        // at 97*31^4 = 89581537 after the last four null fields.
        var result = description?.hashCode() ?: 0
        result = 31 * result + (eventBusName?.hashCode() ?: 0)
        result = 31 * result + (eventPattern?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (scheduleExpression?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class must match before any field is compared. tags uses List equality, so the
        // same tags in another order make two requests unequal.
        if (other == null || this::class != other::class) return false
        other as PutRuleRequest
        if (description != other.description) return false
        if (eventBusName != other.eventBusName) return false
        if (eventPattern != other.eventPattern) return false
        if (name != other.name) return false
        if (roleArn != other.roleArn) return false
        if (scheduleExpression != other.scheduleExpression) return false
        if (state != other.state) return false
        if (tags != other.tags) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): PutRuleRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var description: String? = null
        public var eventBusName: String? = null
        public var eventPattern: String? = null
        public var name: String? = null
        public var roleArn: String? = null
        public var scheduleExpression: String? = null
        public var state: RuleState? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        // Loads all eight fields so that copy changes only what its block sets.
        @PublishedApi
        internal constructor(x: PutRuleRequest) : this() {
            this.description = x.description
            this.eventBusName = x.eventBusName
            this.eventPattern = x.eventPattern
            this.name = x.name
            this.roleArn = x.roleArn
            this.scheduleExpression = x.scheduleExpression
            this.state = x.state
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): PutRuleRequest = PutRuleRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
