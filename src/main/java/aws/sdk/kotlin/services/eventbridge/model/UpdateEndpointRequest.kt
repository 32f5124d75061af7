/*
 * Represents the input of an UpdateEndpoint call as an immutable object with six nullable fields,
 * including a list of event buses and two nested configuration objects. It is built through a
 * Builder, fresh via invoke or prefilled via copy, and build hands that Builder to the private
 * constructor. The nested helpers build the replication and routing configurations in place.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request of the UpdateEndpoint operation.
 */
public class UpdateEndpointRequest private constructor(builder: Builder) {
    public val description: String? = builder.description
    /**
     * Keeps the exact list instance that was set on the Builder, and no copy is made here.
     */
    public val eventBuses: List<EndpointEventBus>? = builder.eventBuses
    public val name: String? = builder.name
    public val replicationConfig: ReplicationConfig? = builder.replicationConfig
    public val roleArn: String? = builder.roleArn
    public val routingConfig: RoutingConfig? = builder.routingConfig

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateEndpointRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateEndpointRequest(")
        append("description=$description,")
        // Prints the list using its elements' own toString, or null when the list is unset.
        append("eventBuses=$eventBuses,")
        append("name=$name,")
        append("replicationConfig=$replicationConfig,")
        append("roleArn=$roleArn,")
        append("routingConfig=$routingConfig")
        append(")")
    }

    override fun hashCode(): Int {
        var result = description?.hashCode() ?: 0
        // List hashing follows element order, so the same buses in another order usually give a
        // different hash and also compare unequal.
        result = 31 * result + (eventBuses?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (replicationConfig?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (routingConfig?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as UpdateEndpointRequest
        if (description != other.description) return false
        // List equality compares element by element in order, and an empty list is not equal to
        // null.
        if (eventBuses != other.eventBuses) return false
        if (name != other.name) return false
        if (replicationConfig != other.replicationConfig) return false
        if (roleArn != other.roleArn) return false
        if (routingConfig != other.routingConfig) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): UpdateEndpointRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var description: String? = null
        public var eventBuses: List<EndpointEventBus>? = null
        public var name: String? = null
        public var replicationConfig: ReplicationConfig? = null
        public var roleArn: String? = null
        public var routingConfig: RoutingConfig? = null

        // Replaces any previous replicationConfig with one built from the block, keeping nothing
        // from the old value.
        public fun replicationConfig(block: ReplicationConfig.Builder.() -> Unit) {
            this.replicationConfig = ReplicationConfig.invoke(block)
        }

        public fun routingConfig(block: RoutingConfig.Builder.() -> Unit) {
            this.routingConfig = RoutingConfig.invoke(block)
        }

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateEndpointRequest) : this() {
            this.description = x.description
            this.eventBuses = x.eventBuses
            this.name = x.name
            this.replicationConfig = x.replicationConfig
            this.roleArn = x.roleArn
            this.routingConfig = x.routingConfig
        }

        @PublishedApi
        internal fun build(): UpdateEndpointRequest = UpdateEndpointRequest(this)

        // Leaves the Builder untouched.
        internal fun correctErrors(): Builder = this
    }
}
