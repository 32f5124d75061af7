// Part of the event-bus service stand-in (see EventBusStandIn.kt).
package eventbridge.standin

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode
import java.util.UUID

internal fun EventBusStandIn.partnerOperations(): Map<String, (ObjectNode) -> JsonNode> {
    fun source(name: String) = partnerEventSources[name] ?: notFound("Event source $name does not exist.")
    fun failed(code: String, message: String) = obj().put("ErrorCode", code).put("ErrorMessage", message)

    return mapOf(
        "PutPartnerEvents" to { request ->
            required(request, "Entries")
            val entries = array(request["Entries"])
            if (entries.size() !in 1..20) throw ServiceError("ValidationException", "Entries must hold 1 to 20 entries.")
            // A valid entry only gets a fresh EventId and the event goes nowhere; the real service
            // delivers partner events to the event bus of the account the source is shared with.
            val results = entries.map { entry ->
                val missing = listOf("Source", "DetailType", "Detail").firstOrNull { optional(entry, it) == null }
                val source = optional(entry, "Source")
                when {
                    missing != null -> failed("InvalidArgument", "Parameter $missing is not valid.")
                    source !in partnerEventSources -> failed("ResourceNotFoundException", "Event source $source does not exist.")
                    else -> obj().put("EventId", UUID.randomUUID().toString())
                }
            }
            obj().put("FailedEntryCount", results.count { it.has("ErrorCode") }).also { it.putArray("Entries").addAll(results) }
        },
        "ListPartnerEventSources" to { request ->
            val prefix = required(request, "NamePrefix")
            val names = partnerEventSources.keys.filter { it.startsWith(prefix) }.sorted()
            page(request, names.map { obj().put("Arn", "arn:aws:events:$region::event-source/$it").put("Name", it) }, "PartnerEventSources")
        },
        "ListPartnerEventSourceAccounts" to { request ->
            page(request, array(source(required(request, "EventSourceName"))["Accounts"]).toList(), "PartnerEventSourceAccounts")
        },
        "DeletePartnerEventSource" to { request ->
            val name = required(request, "Name")
            val account = required(request, "Account")
            val accounts = array(source(name)["Accounts"])
            val index = accounts.indexOfFirst { it.path("Account").asText() == account }
            if (index < 0) notFound("Event source $name is not shared with account $account.")
            accounts.remove(index)
            if (accounts.size() == 0) partnerEventSources.remove(name)
            obj()
        },
    )
}
