/*
 * Holds VPC settings for a task target: an optional public-IP choice and two optional lists of
 * strings. Instances come from the companion invoke or copy through a Builder. The lists are
 * stored exactly as the builder held them, and equality compares their contents in order.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

/** VPC settings of an awsvpc-mode ECS task target. */
public class AwsVpcConfiguration private constructor(builder: Builder) {
    public val assignPublicIp: AssignPublicIp? = builder.assignPublicIp
    /**
     * A null list and an empty list are not equal. In hashCode null counts as 0 while an empty
     * list counts as 1.
     */
    public val securityGroups: List<String>? = builder.securityGroups
    public val subnets: List<String>? = builder.subnets

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): AwsVpcConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AwsVpcConfiguration(")
        append("assignPublicIp=$assignPublicIp,")
        append("securityGroups=$securityGroups,")
        append("subnets=$subnets)")
    }

    /**
     * With only subnets set to an empty list, the hash is 0, then 31×0+0=0, then 31×0+1=1.
     */
    override fun hashCode(): Int {
        var result = assignPublicIp?.hashCode() ?: 0
        result = 31 * result + (securityGroups?.hashCode() ?: 0)
        result = 31 * result + (subnets?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as AwsVpcConfiguration
        if (assignPublicIp != other.assignPublicIp) return false
        if (securityGroups != other.securityGroups) return false
        if (subnets != other.subnets) return false
        return true
    }

    /**
     * The new builder receives the same list references, so a copy shares its lists with the
     * original unless the block replaces them.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): AwsVpcConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var assignPublicIp: AssignPublicIp? = null
        public var securityGroups: List<String>? = null
        public var subnets: List<String>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: AwsVpcConfiguration) : this() {
            this.assignPublicIp = x.assignPublicIp
            this.securityGroups = x.securityGroups
            this.subnets = x.subnets
        }

        @PublishedApi
        internal fun build(): AwsVpcConfiguration = AwsVpcConfiguration(this)

        // Returns the builder unchanged.
        internal fun correctErrors(): Builder = this
    }
}
