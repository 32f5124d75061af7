// Part of the event-bus service stand-in (see EventBusStandIn.kt).
package eventbridge.standin

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode

internal fun EventBusStandIn.endpointOperations(): Map<String, (ObjectNode) -> JsonNode> {
    fun stored(request: JsonNode): ObjectNode =
        required(request, "Name").let { endpoints[it] ?: notFound("Endpoint $it does not exist.") }
    fun described(endpoint: ObjectNode): ObjectNode = endpoint.deepCopy()
        .put("Arn", arn("endpoint/${endpoint["Name"].asText()}"))
        .put("EndpointUrl", "https://${endpoint["EndpointId"].asText()}.endpoint.events.amazonaws.com")
    return mapOf(
        "DescribeEndpoint" to { request -> described(stored(request)) },
        "UpdateEndpoint" to { request ->
            val endpoint = stored(request)
            copyMembers(request, endpoint, "Description", "RoutingConfig", "ReplicationConfig", "EventBuses", "RoleArn")
            // The stub marks the endpoint ACTIVE at once, while the real service updates endpoints
            // asynchronously and reports UPDATING first.
            endpoint.put("State", "ACTIVE").put("LastModifiedTime", now()).remove("StateReason")
            described(endpoint).retain("Name", "Arn", "RoutingConfig", "ReplicationConfig", "EventBuses", "RoleArn", "EndpointId", "EndpointUrl", "State")
        },
        "DeleteEndpoint" to { request ->
            val name = required(request, "Name")
            endpoints.remove(name) ?: notFound("Endpoint $name does not exist.")
            obj()
        },
    )
}
