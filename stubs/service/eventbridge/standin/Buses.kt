// Part of the event-bus service stand-in (see EventBusStandIn.kt).
package eventbridge.standin

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode

internal fun EventBusStandIn.busOperations(): Map<String, (ObjectNode) -> JsonNode> {
    fun busArn(bus: JsonNode) = arn("event-bus/" + bus["Name"].asText())
    fun describe(bus: ObjectNode) = bus.deepCopy().put("Arn", busArn(bus))
    return mapOf(
        "DescribeEventBus" to { request -> describe(bus(optional(request, "Name"))) },
        "UpdateEventBus" to { request ->
            val bus = bus(optional(request, "Name"))
            copyMembers(request, bus, "KmsKeyIdentifier", "Description", "DeadLetterConfig", "LogConfig")
            bus.put("LastModifiedTime", now())
            describe(bus).retain("Arn", "Name", "KmsKeyIdentifier", "Description", "DeadLetterConfig", "LogConfig")
        },
        "DeleteEventBus" to { request ->
            val name = required(request, "Name")
            if (name == "default") throw ServiceError("ValidationException", "Cannot delete event bus default.")
            if (buses.remove(name) != null) rules.keys.removeIf { it.substringBeforeLast("/") == name }
            obj()
        },
        "PutPermission" to { request ->
            val bus = bus(optional(request, "EventBusName"))
            val policy = optional(request, "Policy")
            if (policy != null) {
                // Any JSON object is stored as the policy here, with none of its statements
                // checked, while the service validates the policy document it is given.
                jsonObject(policy) ?: throw ServiceError("ValidationException", "Policy is not a valid JSON policy document.")
                bus.put("Policy", policy)
            } else {
                val sid = required(request, "StatementId")
                val principal = required(request, "Principal")
                val statement = obj().put("Sid", sid).put("Effect", "Allow")
                if (principal == "*") statement.put("Principal", "*") else statement.putObject("Principal").put("AWS", "arn:aws:iam::$principal:root")
                statement.put("Action", optional(request, "Action") ?: "events:PutEvents").put("Resource", busArn(bus))
                request.get("Condition")?.takeUnless { it.isNull }?.let { c ->
                    statement.putObject("Condition").putObject(c.path("Type").asText()).put(c.path("Key").asText(), c.path("Value").asText())
                }
                val document = optional(bus, "Policy")?.let(::jsonObject) ?: obj().put("Version", "2012-10-17")
                val statements = array(document["Statement"])
                val at = statements.indexOfFirst { it.path("Sid").asText() == sid }
                if (at < 0) statements.add(statement) else statements.set(at, statement)
                document.set<JsonNode>("Statement", statements)
                bus.put("Policy", mapper.writeValueAsString(document))
            }
            obj()
        },
        "CreateArchive" to { request ->
            val name = required(request, "ArchiveName")
            val source = required(request, "EventSourceArn")
            if (name in archives) throw ServiceError("ResourceAlreadyExistsException", "Archive $name already exists.")
            buses.values.firstOrNull { busArn(it) == source } ?: notFound("Event bus $source does not exist.")
            checkEventPattern(optional(request, "EventPattern"))
            val archive = obj().put("ArchiveName", name).put("EventSourceArn", source).put("State", "ENABLED")
                .put("CreationTime", now()).put("EventCount", 0).put("SizeBytes", 0)
            copyMembers(request, archive, "Description", "EventPattern", "RetentionDays", "KmsKeyIdentifier")
            archives[name] = archive
            obj().put("ArchiveArn", arn("archive/$name")).put("State", "ENABLED").set<JsonNode>("CreationTime", archive["CreationTime"])
        },
    )
}
