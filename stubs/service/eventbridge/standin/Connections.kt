// Part of the event-bus service stand-in (see EventBusStandIn.kt).
package eventbridge.standin

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode
import java.util.UUID

internal fun EventBusStandIn.connectionOperations(): Map<String, (ObjectNode) -> JsonNode> = mapOf(
    "CreateConnection" to { request ->
        val name = required(request, "Name")
        required(request, "AuthorizationType")
        required(request, "AuthParameters")
        if (name in connections) throw ServiceError("ResourceAlreadyExistsException", "Connection $name already exists.")
        val row = request.deepCopy().retain("Name", "Description", "AuthorizationType", "AuthParameters", "InvocationConnectivityParameters", "KmsKeyIdentifier")
        val time = now()
        // Every connection starts AUTHORIZED here, whatever its AuthorizationType, while the
        // service takes OAuth connections through the AUTHORIZING state first.
        row.put("ConnectionState", "AUTHORIZED").put("CreationTime", time).put("LastModifiedTime", time).put("LastAuthorizedTime", time)
        lazyArn(row, "ConnectionArn", "connection/$name")
        connections[name] = row
        row.deepCopy().retain("ConnectionArn", "ConnectionState", "CreationTime", "LastModifiedTime")
    },
    "DescribeConnection" to { request ->
        val answer = connection(request).deepCopy().retain("Name", "ConnectionArn", "ConnectionState", "StateReason", "AuthorizationType",
            "Description", "KmsKeyIdentifier", "CreationTime", "LastModifiedTime", "LastAuthorizedTime", "AuthParameters", "InvocationConnectivityParameters")
        (answer.get("AuthParameters") as? ObjectNode)?.let { auth ->
            (auth.get("BasicAuthParameters") as? ObjectNode)?.remove("Password")
            (auth.get("ApiKeyAuthParameters") as? ObjectNode)?.remove("ApiKeyValue")
            (auth.path("OAuthParameters").path("ClientParameters") as? ObjectNode)?.remove("ClientSecret")
            for (http in listOf(auth.path("InvocationHttpParameters"), auth.path("OAuthParameters").path("OAuthHttpParameters")))
                for (list in listOf("HeaderParameters", "QueryStringParameters", "BodyParameters"))
                    http.path(list).forEach { if (it.path("IsValueSecret").asBoolean()) (it as ObjectNode).remove("Value") }
            auth.get("ConnectivityParameters")?.let { auth.set<JsonNode>("ConnectivityParameters", describedConnectivity(it)) }
        }
        answer.get("InvocationConnectivityParameters")?.let { answer.set<JsonNode>("InvocationConnectivityParameters", describedConnectivity(it)) }
        answer
    },
    "UpdateConnection" to { request ->
        val row = connection(request)
        copyMembers(request, row, "Description", "AuthorizationType", "InvocationConnectivityParameters", "KmsKeyIdentifier")
        request.get("AuthParameters")?.let { mergeInto(row.get("AuthParameters") as? ObjectNode ?: row.putObject("AuthParameters"), it) }
        row.put("LastModifiedTime", now())
        row.deepCopy().retain("ConnectionArn", "ConnectionState", "CreationTime", "LastModifiedTime", "LastAuthorizedTime")
    },
    "DescribeApiDestination" to { request ->
        val name = required(request, "Name")
        val row = apiDestinations[name] ?: notFound("Failed to describe the api-destination(s). An api-destination '$name' does not exist.")
        lazyArn(row, "ApiDestinationArn", "api-destination/$name")
        val answer = row.deepCopy().retain("ApiDestinationArn", "Name", "Description", "ApiDestinationState", "InvocationEndpoint", "HttpMethod",
            "InvocationRateLimitPerSecond", "CreationTime", "LastModifiedTime")
        connections[row.path("ConnectionName").asText()]?.let { answer.put("ConnectionArn", lazyArn(it, "ConnectionArn", "connection/${it["Name"].asText()}")) }
        answer
    },
)

/** The connection the request's Name names, given its ARN if it has none yet. */
private fun EventBusStandIn.connection(request: JsonNode): ObjectNode {
    val name = required(request, "Name")
    val row = connections[name] ?: notFound("Connection '$name' does not exist.")
    lazyArn(row, "ConnectionArn", "connection/$name")
    return row
}

/** The row's ARN under [member], made from [resource] and a fresh uuid and stored the first time. */
private fun EventBusStandIn.lazyArn(row: ObjectNode, member: String, resource: String): String =
    row.path(member).textValue() ?: arn("$resource/${UUID.randomUUID()}").also { row.put(member, it) }

/** Stored connectivity parameters as described: the configuration ARN with the association ARN derived from it. */
private fun EventBusStandIn.describedConnectivity(stored: JsonNode): JsonNode {
    val configuration = stored.path("ResourceParameters").path("ResourceConfigurationArn").textValue() ?: return stored
    val association = configuration.substringBeforeLast(":") + ":servicenetworkresourceassociation/snra-" +
        configuration.substringAfterLast("/").removePrefix("rcfg-")
    return obj().also { it.putObject("ResourceParameters").put("ResourceConfigurationArn", configuration).put("ResourceAssociationArn", association) }
}

/** Merges [from] into [into] key by key, objects recursively; other values replace. */
private fun mergeInto(into: ObjectNode, from: JsonNode) {
    for ((key, value) in from.properties()) {
        val old = into.get(key)
        if (old is ObjectNode && value is ObjectNode) mergeInto(old, value) else into.set<JsonNode>(key, value)
    }
}
