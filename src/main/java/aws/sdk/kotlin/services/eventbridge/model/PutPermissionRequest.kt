package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * All six fields are optional here, and nothing in this class checks them or how they combine.
 * build() accepts any mix of nulls.
 */
public class PutPermissionRequest private constructor(builder: Builder) {
    /**
     * The action that you are enabling the other account to perform.
     */
    public val action: String? = builder.action
    /**
     * This parameter enables you to limit the permission to accounts that fulfill certain conditions, such as being a member of a certain AWS Organization.
     */
    public val condition: Condition? = builder.condition
    /**
     * The name of the event bus associated with the rule.
     */
    public val eventBusName: String? = builder.eventBusName
    /**
     * A JSON string that describes the permission policy statement.
     */
    public val policy: String? = builder.policy
    /**
     * The AWS account ID that you are permitting to put events to your event bus.
     */
    public val principal: String? = builder.principal
    /**
     * An identifier string for the external account that you are granting permissions to.
     */
    public val statementId: String? = builder.statementId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PutPermissionRequest = Builder().apply(block).build()
    }

    /**
     * Prints every field, including the full policy JSON string, and shows null fields as "null".
     */
    override fun toString(): String = buildString {
        append("PutPermissionRequest(")
        append("action=$action,")
        append("condition=$condition,")
        append("eventBusName=$eventBusName,")
        append("policy=$policy,")
        append("principal=$principal,")
        append("statementId=$statementId)")
    }

    /**
     * Null fields add 0, and field order matters. For example, with only statementId set, the hash
     * is statementId's hash alone. Reordering these lines changes hash values but not equality.
     */
    override fun hashCode(): Int {
        var result = action?.hashCode() ?: 0
        result = 31 * result + (condition?.hashCode() ?: 0)
        result = 31 * result + (eventBusName?.hashCode() ?: 0)
        result = 31 * result + (policy?.hashCode() ?: 0)
        result = 31 * result + (principal?.hashCode() ?: 0)
        result = 31 * result + (statementId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutPermissionRequest

        if (action != other.action) return false
        if (condition != other.condition) return false
        if (eventBusName != other.eventBusName) return false
        if (policy != other.policy) return false
        if (principal != other.principal) return false
        if (statementId != other.statementId) return false

        return true
    }

    /**
     * condition is carried over by reference, so the copy shares the same Condition object unless
     * block replaces it.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): PutPermissionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The action that you are enabling the other account to perform.
         */
        public var action: String? = null
        /**
         * This parameter enables you to limit the permission to accounts that fulfill certain conditions, such as being a member of a certain AWS Organization.
         */
        public var condition: Condition? = null
        /**
         * The name of the event bus associated with the rule.
         */
        public var eventBusName: String? = null
        /**
         * A JSON string that describes the permission policy statement.
         */
        public var policy: String? = null
        /**
         * The AWS account ID that you are permitting to put events to your event bus.
         */
        public var principal: String? = null
        /**
         * An identifier string for the external account that you are granting permissions to.
         */
        public var statementId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: PutPermissionRequest) : this() {
            this.action = x.action
            this.condition = x.condition
            this.eventBusName = x.eventBusName
            this.policy = x.policy
            this.principal = x.principal
            this.statementId = x.statementId
        }

        @PublishedApi
        internal fun build(): PutPermissionRequest = PutPermissionRequest(this)

        /**
         * Builds the condition that limits the permission to accounts that fulfill certain conditions.
         */
        public fun condition(block: Condition.Builder.() -> Unit) {
            // Replaces any condition already set instead of merging into it. If this is called
            // twice, only the second block's result remains.
            this.condition = Condition.invoke(block)
        }

        // Returns the builder unchanged; build() then uses the fields exactly as set.
        internal fun correctErrors(): Builder = this
    }
}
