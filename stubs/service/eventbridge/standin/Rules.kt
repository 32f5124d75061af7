// Part of the event-bus service stand-in (see EventBusStandIn.kt).
package eventbridge.standin

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode

internal fun EventBusStandIn.ruleOperations(): Map<String, (ObjectNode) -> JsonNode> = mapOf(
)
