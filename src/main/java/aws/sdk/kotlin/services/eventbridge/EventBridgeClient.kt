/*
 * Turns each typed request into an HTTP call and turns the reply back into a typed response. Every
 * public operation method passes its operation name and a matching serializer and deserializer to
 * execute. execute builds the request, points it at the Config endpoint, adds the target header,
 * sends it through the client's one engine and deserializes the body. Config resolves its endpoint
 * when it is constructed, so a client with neither region nor endpointUrl fails at creation, not
 * on its first call. The engine lives as long as the client and is released in close.
 */
package aws.sdk.kotlin.services.eventbridge

import aws.sdk.kotlin.services.eventbridge.model.*
import aws.sdk.kotlin.services.eventbridge.serde.*
import aws.smithy.kotlin.runtime.http.engine.HttpClientEngine
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.io.Closeable

/**
 * The client callers use: one blocking method per operation, each sent as a POST to the service endpoint with
 * header `X-Amz-Target: AWSEvents.<Operation>`. No request signing and no credentials.
 */
public class EventBridgeClient(public val config: Config) : Closeable {
    /** Where the client sends its requests. */
    public class Config private constructor(builder: Builder) {
        public val region: String? = builder.region
        public val endpointUrl: String = builder.endpointUrl ?: "https://events.${requireNotNull(region) { "A region or an endpointUrl must be set" }}.amazonaws.com"

        /**
         * A mutable holder filled by the DSL block and read once by Config's constructor.
         */
        public class Builder {
            public var region: String? = null
            public var endpointUrl: String? = null
        }

        public companion object {
            /**
             * Creates a fresh Builder, runs the block on it and resolves the endpoint immediately.
             */
            public operator fun invoke(block: Builder.() -> Unit): Config = Config(Builder().apply(block))
        }
    }

    public companion object {
        /**
         * Lets callers write EventBridgeClient { region = ... }, with the block applied to
         * Config.Builder.
         */
        public operator fun invoke(block: Config.Builder.() -> Unit): EventBridgeClient = EventBridgeClient(Config(block))
    }

    /**
     * Created with the client, used by every operation call and closed in close.
     */
    private val engine = HttpClientEngine()

    /**
     * Each operation method only picks the name for the target header and the serializer and
     * deserializer pair. Nothing in execute checks that these three agree, so a new operation must
     * pass its own matching set.
     */
    public fun putRule(input: PutRuleRequest): PutRuleResponse =
        execute("PutRule", input, PutRuleOperationSerializer(), PutRuleOperationDeserializer())

    public fun deleteRule(input: DeleteRuleRequest): DeleteRuleResponse =
        execute("DeleteRule", input, DeleteRuleOperationSerializer(), DeleteRuleOperationDeserializer())

    public fun removeTargets(input: RemoveTargetsRequest): RemoveTargetsResponse =
        execute("RemoveTargets", input, RemoveTargetsOperationSerializer(), RemoveTargetsOperationDeserializer())

    public fun putEvents(input: PutEventsRequest): PutEventsResponse =
        execute("PutEvents", input, PutEventsOperationSerializer(), PutEventsOperationDeserializer())

    public fun putPartnerEvents(input: PutPartnerEventsRequest): PutPartnerEventsResponse =
        execute("PutPartnerEvents", input, PutPartnerEventsOperationSerializer(), PutPartnerEventsOperationDeserializer())

    public fun putPermission(input: PutPermissionRequest): PutPermissionResponse =
        execute("PutPermission", input, PutPermissionOperationSerializer(), PutPermissionOperationDeserializer())

    public fun createArchive(input: CreateArchiveRequest): CreateArchiveResponse =
        execute("CreateArchive", input, CreateArchiveOperationSerializer(), CreateArchiveOperationDeserializer())

    public fun createConnection(input: CreateConnectionRequest): CreateConnectionResponse =
        execute("CreateConnection", input, CreateConnectionOperationSerializer(), CreateConnectionOperationDeserializer())

    public fun describeConnection(input: DescribeConnectionRequest): DescribeConnectionResponse =
        execute("DescribeConnection", input, DescribeConnectionOperationSerializer(), DescribeConnectionOperationDeserializer())

    public fun updateConnection(input: UpdateConnectionRequest): UpdateConnectionResponse =
        execute("UpdateConnection", input, UpdateConnectionOperationSerializer(), UpdateConnectionOperationDeserializer())

    public fun describeApiDestination(input: DescribeApiDestinationRequest): DescribeApiDestinationResponse =
        execute("DescribeApiDestination", input, DescribeApiDestinationOperationSerializer(), DescribeApiDestinationOperationDeserializer())

    public fun describeEventBus(input: DescribeEventBusRequest): DescribeEventBusResponse =
        execute("DescribeEventBus", input, DescribeEventBusOperationSerializer(), DescribeEventBusOperationDeserializer())

    public fun updateEventBus(input: UpdateEventBusRequest): UpdateEventBusResponse =
        execute("UpdateEventBus", input, UpdateEventBusOperationSerializer(), UpdateEventBusOperationDeserializer())

    public fun deleteEventBus(input: DeleteEventBusRequest): DeleteEventBusResponse =
        execute("DeleteEventBus", input, DeleteEventBusOperationSerializer(), DeleteEventBusOperationDeserializer())

    public fun listPartnerEventSources(input: ListPartnerEventSourcesRequest): ListPartnerEventSourcesResponse =
        execute("ListPartnerEventSources", input, ListPartnerEventSourcesOperationSerializer(), ListPartnerEventSourcesOperationDeserializer())

    public fun listPartnerEventSourceAccounts(input: ListPartnerEventSourceAccountsRequest): ListPartnerEventSourceAccountsResponse =
        execute("ListPartnerEventSourceAccounts", input, ListPartnerEventSourceAccountsOperationSerializer(), ListPartnerEventSourceAccountsOperationDeserializer())

    public fun deletePartnerEventSource(input: DeletePartnerEventSourceRequest): DeletePartnerEventSourceResponse =
        execute("DeletePartnerEventSource", input, DeletePartnerEventSourceOperationSerializer(), DeletePartnerEventSourceOperationDeserializer())

    public fun describeEndpoint(input: DescribeEndpointRequest): DescribeEndpointResponse =
        execute("DescribeEndpoint", input, DescribeEndpointOperationSerializer(), DescribeEndpointOperationDeserializer())

    public fun updateEndpoint(input: UpdateEndpointRequest): UpdateEndpointResponse =
        execute("UpdateEndpoint", input, UpdateEndpointOperationSerializer(), UpdateEndpointOperationDeserializer())

    public fun deleteEndpoint(input: DeleteEndpointRequest): DeleteEndpointResponse =
        execute("DeleteEndpoint", input, DeleteEndpointOperationSerializer(), DeleteEndpointOperationDeserializer())

    private fun <I, O> execute(operation: String, input: I, serializer: HttpSerializer.NonStreaming<I>, deserializer: HttpDeserializer.NonStreaming<O>): O {
        // A single context goes to both serialize and deserialize, so both steps see the same
        // per-call state.
        val context = ExecutionContext()
        val request = serializer.serialize(context, input)
        // The endpoint comes from Config, not from the serializer, and is set on the request
        // builder before build.
        request.url.endpoint = config.endpointUrl
        // The operation name goes into the header, so putRule sends X-Amz-Target:
        // AWSEvents.PutRule.
        request.headers["X-Amz-Target"] = "AWSEvents.$operation"
        val call = engine.roundTrip(request.build())
        // readAll loads the whole response body into memory before the deserializer sees it.
        return deserializer.deserialize(context, call, call.response.body.readAll())
    }

    /**
     * Releases the shared engine, and the example's use block calls this on exit.
     */
    override fun close(): Unit = engine.close()
}
