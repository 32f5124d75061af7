// Part of the event-bus service stand-in (see EventBusStandIn.kt).
package eventbridge.standin

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode
import java.util.UUID

internal fun EventBusStandIn.ruleOperations(): Map<String, (ObjectNode) -> JsonNode> = mapOf(
    "PutRule" to { request ->
        val name = required(request, "Name")
        val busName = bus(optional(request, "EventBusName"))["Name"].asText()
        // The stub only checks that the pattern is a JSON object. The real service also validates
        // the pattern's syntax and requires an EventPattern or ScheduleExpression, which this stub
        // does not.
        checkEventPattern(optional(request, "EventPattern"))
        val key = ruleKey(busName, name)
        val rule = obj().put("Name", name).put("EventBusName", busName).put("State", optional(request, "State") ?: "ENABLED")
        copyMembers(request, rule, "EventPattern", "Description", "ScheduleExpression", "RoleArn", "Tags")
        rule.set<JsonNode>("Targets", array(rules[key]?.get("Targets")))
        rules[key] = rule
        obj().put("RuleArn", arn(if (busName == "default") "rule/$name" else "rule/$busName/$name"))
    },
    "DeleteRule" to { request ->
        val key = ruleKeyOf(request, "Name")
        if (array(rules[key]?.get("Targets")).size() > 0 && !request.path("Force").asBoolean(false)) {
            throw ServiceError("ValidationException", "Rule can't be deleted since it has targets.")
        }
        rules.remove(key)
        obj()
    },
    "RemoveTargets" to { request ->
        val key = ruleKeyOf(request, "Rule")
        required(request, "Ids")
        val rule = rules[key] ?: notFound("Rule ${request["Rule"].asText()} does not exist.")
        val targets = array(rule["Targets"])
        val failed = mapper.createArrayNode()
        request["Ids"].forEach { id ->
            val i = targets.indexOfFirst { it.path("Id").asText() == id.asText() }
            if (i >= 0) targets.remove(i)
            else failed.add(obj().put("TargetId", id.asText()).put("ErrorCode", "ResourceNotFoundException")
                .put("ErrorMessage", "Target ${id.asText()} does not exist on rule ${rule["Name"].asText()}."))
        }
        rule.set<JsonNode>("Targets", targets)
        obj().put("FailedEntryCount", failed.size()).set<JsonNode>("FailedEntries", failed)
    },
    "PutEvents" to { request ->
        val entries = request.path("Entries")
        if (entries.size() !in 1..10) throw ServiceError("ValidationException", "Entries must hold between 1 and 10 items.")
        val results = mapper.createArrayNode()
        // Accepted events go nowhere in this stub: no rule is matched and no target is invoked,
        // unlike the real service.
        entries.forEach { entry ->
            val detail = optional(entry, "Detail")
            val error = when {
                optional(entry, "Source") == null || optional(entry, "DetailType") == null || detail == null ->
                    "InvalidArgument" to "Parameter(s) Source, DetailType or Detail is missing."
                jsonObject(detail) == null -> "MalformedDetail" to "Detail is malformed."
                else -> runCatching { bus(optional(entry, "EventBusName")) }.exceptionOrNull()?.let { "ResourceNotFoundException" to it.message.orEmpty() }
            }
            results.add(error?.let { (code, message) -> obj().put("ErrorCode", code).put("ErrorMessage", message) }
                ?: obj().put("EventId", UUID.randomUUID().toString()))
        }
        obj().put("FailedEntryCount", results.count { it.has("ErrorCode") }).set<JsonNode>("Entries", results)
    },
)

/** The key of the rule that [member] names, on the request's bus. */
private fun EventBusStandIn.ruleKeyOf(request: JsonNode, member: String) =
    ruleKey(bus(optional(request, "EventBusName"))["Name"].asText(), required(request, member))
