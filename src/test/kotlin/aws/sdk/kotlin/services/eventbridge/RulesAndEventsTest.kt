/*
 * Tests creating and deleting rules, removing targets and sending events through the generated
 * client, checking both the response and the rules map the local service keeps. The error test
 * then covers three ways an error answer becomes an exception: a code with a modeled class, a code
 * without one, and a body that is not JSON, served by a small HttpServer so the client cannot read
 * it. The rules map is keyed as bus/rule, and rule members are read from it as Jackson nodes under
 * the service's member names.
 */
package aws.sdk.kotlin.services.eventbridge

import aws.sdk.kotlin.services.eventbridge.model.DeleteRuleRequest
import aws.sdk.kotlin.services.eventbridge.model.EventBridgeException
import aws.sdk.kotlin.services.eventbridge.model.InvalidEventPatternException
import aws.sdk.kotlin.services.eventbridge.model.PutEventsRequest
import aws.sdk.kotlin.services.eventbridge.model.PutEventsRequestEntry
import aws.sdk.kotlin.services.eventbridge.model.PutRuleRequest
import aws.sdk.kotlin.services.eventbridge.model.RemoveTargetsRequest
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import com.fasterxml.jackson.core.JsonProcessingException
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertIs
import kotlin.test.assertNull

/** J1-J4: PutRule, DeleteRule, RemoveTargets and PutEvents through the client, and their error path. */
class RulesAndEventsTest : StandInTest() {
    @Test
    fun `putRule stores the rule on its bus and answers its ARN`() {
        // Without eventBusName the rule goes on the default bus, whose name is left out of the
        // rule ARN, while a custom bus appears in it.
        val onDefault = client.putRule(PutRuleRequest { name = "shipped"; eventPattern = """{"source": ["shop"]}""" })
        // The same rule name on another bus is a separate rule.
        val onOrders = client.putRule(PutRuleRequest { name = "shipped"; eventBusName = "orders"; description = "Shipped" })

        assertEquals(arn("rule/shipped"), onDefault.ruleArn)
        assertEquals(arn("rule/orders/shipped"), onOrders.ruleArn)
        // The pattern is stored as the string sent, spacing included.
        assertEquals("""{"source": ["shop"]}""", standIn.rules["default/shipped"]?.get("EventPattern")?.asText())
        assertEquals("Shipped", standIn.rules["orders/shipped"]?.get("Description")?.asText())
    }

    @Test
    fun `deleteRule with force removes a rule that has targets`() {
        // force allows deleting a rule that still has targets; without it the error test below
        // expects a ValidationException.
        client.deleteRule(DeleteRuleRequest { name = "order-created"; force = true })

        assertFalse("default/order-created" in standIn.rules)
    }

    @Test
    fun `removeTargets removes the ids the rule holds and reports the others`() {
        // One id the seeded rule holds and one it does not; only the unknown id is reported as
        // failed.
        val response = client.removeTargets(RemoveTargetsRequest { rule = "order-created"; ids = listOf("audit-log", "nope") })

        assertEquals(1, response.failedEntryCount)
        val failed = response.failedEntries!!.single()
        assertEquals("nope", failed.targetId)
        assertEquals("ResourceNotFoundException", failed.errorCode)
        // The removed target is gone from the stored rule and the other target remains.
        assertEquals(listOf("billing-queue"), standIn.rules["default/order-created"]!!["Targets"].map { it["Id"].asText() })
    }

    @Test
    fun `putEvents gives good entries an id and bad ones an error code, in order`() {
        // Builds an entry for the default bus unless a bus is given; detail defaults to a JSON
        // object.
        fun entry(bus: String? = null, detail: String? = """{"order": "A-1"}""") = PutEventsRequestEntry {
            source = "shop.orders"; detailType = "OrderCreated"; this.detail = detail; eventBusName = bus
        }
        val response = client.putEvents(PutEventsRequest {
            // The entries are valid, no detail, a detail that is a JSON array, an unknown bus, and
            // the orders bus given by ARN; the error codes come back in the same order, null for
            // the two that succeed.
            entries = listOf(entry(), entry(detail = null), entry(detail = "[1]"), entry(bus = "nope"), entry(bus = arn("event-bus/orders")))
        })

        assertEquals(3, response.failedEntryCount)
        val entries = response.entries!!
        assertEquals(listOf(null, "InvalidArgument", "MalformedDetail", "ResourceNotFoundException", null), entries.map { it.errorCode })
        // Only the two successful entries carry ids, and each must parse as a UUID.
        listOf(entries[0], entries[4]).forEach { UUID.fromString(it.eventId) }
        assertNull(entries[1].eventId)
    }

    @Test
    fun `an error answer becomes the modeled exception, a plain one with the code, or one caused by the parse failure`() {
        // The pattern [] is JSON but not an object, so it is rejected with the modeled
        // InvalidEventPatternException and the service's reason.
        val modeled = assertFailsWith<InvalidEventPatternException> {
            client.putRule(PutRuleRequest { name = "bad"; eventPattern = "[]" })
        }
        assertEquals("Event pattern is not valid. Reason: it must be a JSON object.", modeled.message)

        // Deleting the seeded rule without force while it has targets gives ValidationException,
        // which has no modeled class here, so the base class carries the code and message.
        val plain = assertFailsWith<EventBridgeException> { client.deleteRule(DeleteRuleRequest { name = "order-created" }) }
        assertEquals(EventBridgeException::class, plain::class)
        assertEquals("ValidationException", plain.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
        assertEquals("Rule can't be deleted since it has targets.", plain.message)

        // Loopback server on a port the system picks (port 0) that answers every path with status
        // 500 and an HTML body.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            val body = "<html>busy</html>".toByteArray()
            exchange.sendResponseHeaders(500, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            // A separate client aimed at that server; use closes it even when an assertion fails.
            EventBridgeClient { endpointUrl = "http://127.0.0.1:${server.address.port}"; region = "eu-west-1" }.use { broken ->
                val unparsed = assertFailsWith<EventBridgeException> { broken.putRule(PutRuleRequest { name = "any" }) }
                // The HTML body cannot be read as JSON, so the test expects an
                // EventBridgeException caused by the Jackson parse failure.
                assertIs<JsonProcessingException>(unparsed.cause)
                // The HTTP status is still recorded in the metadata, although no error code could
                // be read.
                assertEquals(500, unparsed.sdkErrorMetadata.attributes[ServiceErrorMetadata.StatusCode])
            }
        } finally {
            // In finally, so the server stops at once even when the test fails.
            server.stop(0)
        }
    }
}
