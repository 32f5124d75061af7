/*
 * Represents the DescribeEndpoint result: thirteen optional properties covering an endpoint's
 * identity, URL, event buses, replication and routing settings, role and state. Instances are
 * immutable and made through the Builder, either from a block with invoke or from an existing
 * response with copy. replicationConfig and routingConfig can also be built in place with nested
 * blocks. equals, hashCode, toString and the copying constructor all handle the same thirteen
 * properties in declared order.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Response of the DescribeEndpoint operation.
 */
public class DescribeEndpointResponse private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val creationTime: Instant? = builder.creationTime
    public val description: String? = builder.description
    public val endpointId: String? = builder.endpointId
    public val endpointUrl: String? = builder.endpointUrl
    /**
     * Compared and hashed with the list's own equals and hashCode, so two responses match only
     * when their buses are equal element by element and in the same order.
     */
    public val eventBuses: List<EndpointEventBus>? = builder.eventBuses
    public val lastModifiedTime: Instant? = builder.lastModifiedTime
    public val name: String? = builder.name
    public val replicationConfig: ReplicationConfig? = builder.replicationConfig
    public val roleArn: String? = builder.roleArn
    public val routingConfig: RoutingConfig? = builder.routingConfig
    public val state: EndpointState? = builder.state
    public val stateReason: String? = builder.stateReason

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeEndpointResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeEndpointResponse(")
        append("arn=$arn,")
        append("creationTime=$creationTime,")
        append("description=$description,")
        append("endpointId=$endpointId,")
        append("endpointUrl=$endpointUrl,")
        append("eventBuses=$eventBuses,")
        append("lastModifiedTime=$lastModifiedTime,")
        append("name=$name,")
        append("replicationConfig=$replicationConfig,")
        append("roleArn=$roleArn,")
        append("routingConfig=$routingConfig,")
        append("state=$state,")
        append("stateReason=$stateReason")
        append(")")
    }

    /**
     * With only arn set, to hash h, each of the twelve later steps multiplies by 31 and adds 0,
     * which gives h·31¹² wrapped to Int.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (endpointId?.hashCode() ?: 0)
        result = 31 * result + (endpointUrl?.hashCode() ?: 0)
        // A null list contributes 0 here, while an empty list contributes 1, the standard List
        // hash of no elements, so the two give different results.
        result = 31 * result + (eventBuses?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedTime?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (replicationConfig?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (routingConfig?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (stateReason?.hashCode() ?: 0)
        return result
    }

    /**
     * Stops at the first unequal property. A null eventBuses and an empty one are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as DescribeEndpointResponse
        if (arn != other.arn) return false
        if (creationTime != other.creationTime) return false
        if (description != other.description) return false
        if (endpointId != other.endpointId) return false
        if (endpointUrl != other.endpointUrl) return false
        if (eventBuses != other.eventBuses) return false
        if (lastModifiedTime != other.lastModifiedTime) return false
        if (name != other.name) return false
        if (replicationConfig != other.replicationConfig) return false
        if (roleArn != other.roleArn) return false
        if (routingConfig != other.routingConfig) return false
        if (state != other.state) return false
        if (stateReason != other.stateReason) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DescribeEndpointResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var creationTime: Instant? = null
        public var description: String? = null
        public var endpointId: String? = null
        public var endpointUrl: String? = null
        public var eventBuses: List<EndpointEventBus>? = null
        public var lastModifiedTime: Instant? = null
        public var name: String? = null
        public var replicationConfig: ReplicationConfig? = null
        public var roleArn: String? = null
        public var routingConfig: RoutingConfig? = null
        public var state: EndpointState? = null
        public var stateReason: String? = null

        // Sets replicationConfig to a value built by ReplicationConfig.invoke from the block and
        // discards any earlier value.
        public fun replicationConfig(block: ReplicationConfig.Builder.() -> Unit) {
            this.replicationConfig = ReplicationConfig.invoke(block)
        }

        // Sets routingConfig to a value built by RoutingConfig.invoke from the block, replacing
        // any earlier value.
        public fun routingConfig(block: RoutingConfig.Builder.() -> Unit) {
            this.routingConfig = RoutingConfig.invoke(block)
        }

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeEndpointResponse) : this() {
            this.arn = x.arn
            this.creationTime = x.creationTime
            this.description = x.description
            this.endpointId = x.endpointId
            this.endpointUrl = x.endpointUrl
            // Takes the same list reference as the source response, so copy shares that list
            // unless the block assigns a new one.
            this.eventBuses = x.eventBuses
            this.lastModifiedTime = x.lastModifiedTime
            this.name = x.name
            this.replicationConfig = x.replicationConfig
            this.roleArn = x.roleArn
            this.routingConfig = x.routingConfig
            this.state = x.state
            this.stateReason = x.stateReason
        }

        @PublishedApi
        internal fun build(): DescribeEndpointResponse = DescribeEndpointResponse(this)

        // Returns the builder unchanged, since no property is required.
        internal fun correctErrors(): Builder = this
    }
}
