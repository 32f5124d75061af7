// Stand-in for the event-bus web service: an in-memory HTTP server on 127.0.0.1 that answers the operations this
// client's jobs send (awsJson1_1, dispatched on X-Amz-Target). It is not the real service.
package eventbridge.standin

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.math.BigDecimal
import java.net.InetAddress
import java.net.InetSocketAddress

/** An error the service answers with: HTTP 400 and `{"__type": code, "message": message}`. */
class ServiceError(val code: String, message: String) : Exception(message)

/** The service's state, loaded from a seed document, and the server that answers for it. */
class EventBusStandIn(seed: JsonNode, val region: String = "us-east-1") {
    val account = "123456789012"
    val mapper = ObjectMapper()

    val buses = load(seed, "eventBuses", "Name")
    val rules = linkedMapOf<String, ObjectNode>().also { map ->
        seed.path("rules").forEach { map[ruleKey(it.path("EventBusName").asText("default"), it["Name"].asText())] = it.deepCopy() }
    }
    val archives = load(seed, "archives", "ArchiveName")
    val connections = load(seed, "connections", "Name")
    val apiDestinations = load(seed, "apiDestinations", "Name")
    val partnerEventSources = load(seed, "partnerEventSources", "Name")
    val endpoints = load(seed, "endpoints", "Name")

    private val operations: Map<String, (ObjectNode) -> JsonNode> =
        ruleOperations() + busOperations() + connectionOperations() + partnerOperations() + endpointOperations()
    private var server: HttpServer? = null

    /** Starts answering on 127.0.0.1 at [port] (0: any free port) and gives the port taken. */
    fun start(port: Int = 0): Int {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
        server.start()
        this.server = server
        return server.address.port
    }

    fun stop() {
        server?.stop(0)
    }

    private fun answer(exchange: HttpExchange) {
        val (status, body) = try {
            val target = exchange.requestHeaders.getFirst("X-Amz-Target").orEmpty()
            val operation = operations[target.removePrefix("AWSEvents.")]
                ?: throw ServiceError("UnknownOperationException", "Unknown operation $target")
            val request = jsonObject(exchange.requestBody.readBytes().decodeToString()) ?: throw ServiceError("SerializationException", "The request body is not a JSON object")
            200 to synchronized(this) { operation(request) }
        } catch (e: ServiceError) {
            400 to mapper.createObjectNode().put("__type", e.code).put("message", e.message)
        } catch (e: Exception) {
            500 to mapper.createObjectNode().put("__type", "InternalException").put("message", e.toString())
        }
        val bytes = mapper.writeValueAsBytes(body)
        exchange.responseHeaders.set("Content-Type", "application/x-amz-json-1.1")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun load(seed: JsonNode, collection: String, key: String): MutableMap<String, ObjectNode> =
        linkedMapOf<String, ObjectNode>().also { map -> seed.path(collection).forEach { map[it[key].asText()] = it.deepCopy() } }

    // Helpers the operations share.

    fun ruleKey(bus: String, name: String) = "$bus/$name"

    fun arn(resource: String) = "arn:aws:events:$region:$account:$resource"

    /** Now, as epoch seconds with a fraction. */
    fun now(): BigDecimal = BigDecimal.valueOf(System.currentTimeMillis(), 3)

    fun obj(): ObjectNode = mapper.createObjectNode()

    /** A member the request must hold, as text. */
    fun required(request: JsonNode, member: String): String =
        request.get(member)?.takeUnless { it.isNull }?.asText()
            ?: throw ServiceError("ValidationException", "1 validation error detected: Value null at '$member' failed to satisfy constraint: Member must not be null")

    fun optional(request: JsonNode, member: String): String? = request.get(member)?.takeUnless { it.isNull }?.asText()

    fun notFound(message: String): Nothing = throw ServiceError("ResourceNotFoundException", message)

    /** The bus a name or ARN names, `default` when none is given. */
    fun bus(nameOrArn: String?): ObjectNode {
        val name = nameOrArn?.substringAfter(":event-bus/") ?: "default"
        return buses[name] ?: notFound("Event bus $name does not exist.")
    }

    /** The text as a JSON object, or null when it is not one. */
    fun jsonObject(text: String): ObjectNode? = try {
        mapper.readTree(text) as? ObjectNode
    } catch (e: Exception) {
        null
    }

    /** Refuses an event pattern that is not a JSON object. */
    fun checkEventPattern(pattern: String?) {
        if (pattern != null && jsonObject(pattern) == null) throw ServiceError("InvalidEventPatternException", "Event pattern is not valid. Reason: it must be a JSON object.")
    }

    /** Copies to [to] the [members] that [from] holds, leaving the others as they are. */
    fun copyMembers(from: JsonNode, to: ObjectNode, vararg members: String) =
        members.forEach { m -> from.get(m)?.takeUnless { it.isNull }?.let { to.set<JsonNode>(m, it) } }

    /** One page of [items] under [member], `Limit` at a time from `NextToken` on. */
    fun page(request: JsonNode, items: List<JsonNode>, member: String): ObjectNode {
        val from = optional(request, "NextToken")?.let {
            it.toIntOrNull()?.takeIf { n -> n in 0..items.size } ?: throw ServiceError("ValidationException", "The NextToken is not valid.")
        } ?: 0
        val limit = request.path("Limit").asInt(100).takeIf { it > 0 } ?: 100
        val to = minOf(items.size, from + limit)
        val result = obj()
        result.putArray(member).addAll(items.subList(from, to))
        if (to < items.size) result.put("NextToken", to.toString())
        return result
    }

    fun array(node: JsonNode?): ArrayNode = node as? ArrayNode ?: mapper.createArrayNode()
}

/** Starts the stand-in: `<port> <seed.json> [region]`. */
fun main(args: Array<String>) {
    require(args.size >= 2) { "usage: <port> <seed.json> [region]" }
    val standIn = EventBusStandIn(ObjectMapper().readTree(File(args[1])), args.getOrElse(2) { "us-east-1" })
    val port = standIn.start(args[0].toInt())
    println("Event-bus service stand-in listening on http://127.0.0.1:$port")
}
