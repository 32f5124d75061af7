/*
 * Tests describing, updating and deleting event buses, granting PutEvents permission through a
 * bus's resource policy, and creating archives, all through the generated client against a freshly
 * seeded local service per test. Most checks read the bus back with describe after a write. The
 * policy checks parse the policy string with Jackson and compare its Statement array. Errors are
 * checked by exception class and by the ErrorCode attribute of the exception's metadata, which the
 * code helper reads.
 */
package aws.sdk.kotlin.services.eventbridge

import aws.sdk.kotlin.services.eventbridge.model.*
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.time.Instant
import com.fasterxml.jackson.databind.ObjectMapper
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull
import kotlin.test.assertTrue

/** J6, J7, J12, J13, J14: event buses, their permissions and archives, through the client. */
class EventBusesTest : StandInTest() {
    /**
     * Accepts a name or an ARN; a null name leaves the request member unset, and the tests use
     * that to reach the default bus.
     */
    private fun describe(name: String?) = client.describeEventBus(DescribeEventBusRequest { this.name = name })
    /**
     * Parses the bus's policy string and returns its Statement node, which is null when the policy
     * has no such member; the bus is expected to have a policy.
     */
    private fun statements(name: String) = ObjectMapper().readTree(describe(name).policy)["Statement"]
    /**
     * Gives the error code recorded on the exception's metadata, or null when none was recorded.
     */
    private fun code(e: EventBridgeException) = e.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode]

    @Test
    fun `J12 describes a bus by name or ARN, the default one without`() {
        // A bus given by its full ARN must resolve to the same bus as its plain name.
        val bus = describe(arn("event-bus/orders"))
        assertEquals("orders", bus.name)
        assertEquals(arn("event-bus/orders"), bus.arn)
        assertEquals("Order events", bus.description)
        // The creation time keeps its fraction, here half a second (500,000,000 ns), so the
        // service must not cut times to whole seconds.
        assertEquals(Instant.fromEpochSeconds(1700000100, 500_000_000), bus.creationTime)
        assertEquals("arn:aws:sqs:us-east-1:123456789012:orders-dlq", bus.deadLetterConfig?.arn)
        // describe(null) reaches the default bus, whose log level the seed is expected to set to
        // Error.
        assertEquals(Level.Error, describe(null).logConfig?.level)
    }

    @Test
    fun `J13 updates only the members sent`() {
        // Snapshot taken before the update, used to compare the members not sent and the modified
        // time.
        val before = describe("orders")
        // Sends description and logConfig only; deadLetterConfig is left out and must survive
        // unchanged.
        val updated = client.updateEventBus(UpdateEventBusRequest {
            name = "orders"
            description = "All orders"
            logConfig = LogConfig { includeDetail = IncludeDetail.Full; level = Level.Info }
        })
        assertEquals(arn("event-bus/orders"), updated.arn)
        assertEquals(Level.Info, updated.logConfig?.level)
        val after = describe("orders")
        assertEquals("All orders", after.description)
        assertEquals(IncludeDetail.Full, after.logConfig?.includeDetail)
        assertEquals(before.deadLetterConfig, after.deadLetterConfig)
        // The update must strictly advance lastModifiedTime.
        assertTrue(after.lastModifiedTime!! > before.lastModifiedTime!!)
    }

    @Test
    fun `J14 deletes a custom bus and its rules`() {
        // Puts a rule on the orders bus so the delete can be shown to remove the bus's rules as
        // well.
        client.putRule(PutRuleRequest { name = "big-orders"; eventBusName = "orders"; eventPattern = "{\"source\":[\"shop\"]}" })
        client.deleteEventBus(DeleteEventBusRequest { name = "orders" })
        assertFailsWith<ResourceNotFoundException> { describe("orders") }
        // standIn.rules is keyed as bus/rule, so after the delete only the default bus's seeded
        // rule may remain and no key for orders, big-orders included.
        assertEquals(listOf("default/order-created"), standIn.rules.keys.toList())
    }

    @Test
    fun `J14 refuses the default bus and ignores an unknown one`() {
        // Deleting the default bus is refused with code ValidationException.
        val e = assertFailsWith<EventBridgeException> { client.deleteEventBus(DeleteEventBusRequest { name = "default" }) }
        assertEquals("ValidationException", code(e))
        // describe throws if the bus is gone, so this line checks that the refused delete left the
        // default bus in place.
        describe("default")
        // Deleting an unknown bus is expected to succeed quietly, unlike describe, update,
        // putPermission or createArchive on one.
        client.deleteEventBus(DeleteEventBusRequest { name = "nope" })
    }

    @Test
    fun `J6 adds a statement the bus policy then shows`() {
        // Adds one statement, by id, to the orders bus with an organization condition.
        client.putPermission(PutPermissionRequest {
            eventBusName = "orders"
            statementId = "org"
            principal = "111122223333"
            condition = Condition { type = "StringEquals"; key = "aws:PrincipalOrgID"; value = "o-1234567" }
        })
        // The request maps into the policy this way: a bare account id becomes an
        // arn:aws:iam::<account>:root principal, Action is events:PutEvents, Resource is the bus
        // ARN, and the condition becomes {type: {key: value}}. Comparing the Jackson text makes
        // member order significant.
        assertEquals(
            """[{"Sid":"org","Effect":"Allow","Principal":{"AWS":"arn:aws:iam::111122223333:root"},"Action":"events:PutEvents",""" +
                """"Resource":"${arn("event-bus/orders")}","Condition":{"StringEquals":{"aws:PrincipalOrgID":"o-1234567"}}}]""",
            statements("orders").toString(),
        )
    }

    @Test
    fun `J6 replaces a statement by id, takes a whole policy, checks the request`() {
        // No eventBusName is sent, so these calls target the default bus.
        fun put(sid: String, who: String?) = client.putPermission(PutPermissionRequest { statementId = sid; principal = who })
        // Putting id a a second time replaces its statement instead of adding a third, so two
        // statements remain and a's principal is now *.
        put("a", "111122223333"); put("b", "222233334444"); put("a", "*")
        // A principal of * stays a bare string, while an account id becomes an AWS principal
        // object; a comes first, so the replaced statement kept its position.
        assertEquals(listOf("\"*\"", "{\"AWS\":\"arn:aws:iam::222233334444:root\"}"), statements("default").map { it["Principal"].toString() })
        val policy = "{\"Version\":\"2012-10-17\",\"Statement\":[]}"
        // A whole policy replaces the statements, and describe gives the string back exactly as
        // sent.
        client.putPermission(PutPermissionRequest { this.policy = policy })
        assertEquals(policy, describe(null).policy)
        // A policy that is not JSON is rejected with ValidationException.
        val bad = assertFailsWith<EventBridgeException> { client.putPermission(PutPermissionRequest { this.policy = "no" }) }
        assertEquals("ValidationException", code(bad))
        // A statement without a principal is rejected, and the message names the missing Principal
        // member.
        val noPrincipal = assertFailsWith<EventBridgeException> { put("c", null) }
        assertTrue(noPrincipal.message!!.contains("'Principal'"))
    }

    @Test
    fun `J7 creates an archive of a bus`() {
        // Archives the orders bus with no pattern; the response is expected to give an ARN under
        // archive/, the Enabled state and a creation time.
        val archive = client.createArchive(CreateArchiveRequest {
            archiveName = "orders-archive"
            eventSourceArn = arn("event-bus/orders")
        })
        assertEquals(arn("archive/orders-archive"), archive.archiveArn)
        assertEquals(ArchiveState.Enabled, archive.state)
        assertNotNull(archive.creationTime)
    }

    @Test
    fun `J7 refuses a taken name and a bad pattern`() {
        // Creates archive a of the default bus with the given pattern, or with none when the
        // pattern is null.
        fun create(pattern: String?) = client.createArchive(CreateArchiveRequest {
            archiveName = "a"; eventSourceArn = arn("event-bus/default"); eventPattern = pattern
        })
        // A JSON array is not a valid pattern; the name must not be taken by this failure, since
        // the next create with the same name succeeds.
        assertFailsWith<InvalidEventPatternException> { create("[\"source\"]") }
        create(null)
        // The name a is now taken, so repeating the create gives ResourceAlreadyExistsException.
        assertFailsWith<ResourceAlreadyExistsException> { create(null) }
    }

    @Test
    fun `unknown buses are ResourceNotFoundException`() {
        // Each of these operations names a bus, by name or inside an ARN, and must report an
        // unknown one as the modeled not-found exception.
        assertFailsWith<ResourceNotFoundException> { describe("nope") }
        assertFailsWith<ResourceNotFoundException> { client.updateEventBus(UpdateEventBusRequest { name = "nope"; description = "x" }) }
        assertFailsWith<ResourceNotFoundException> { client.putPermission(PutPermissionRequest { eventBusName = "nope"; policy = "{}" }) }
        assertFailsWith<ResourceNotFoundException> {
            client.createArchive(CreateArchiveRequest { archiveName = "a"; eventSourceArn = arn("event-bus/nope") })
        }
    }
}
