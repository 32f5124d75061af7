/*
 * Tests sending partner events and listing, paging and deleting partner event sources and their
 * accounts, through the generated client against a freshly seeded local service per test. The
 * helpers build entries and list requests under one partner prefix, so the assertions can add or
 * strip it. Sending is checked entry by entry, because a failing entry is reported in its place in
 * the response while the call itself succeeds. The last test checks which failures come out as the
 * plain EventBridgeException.
 */
package aws.sdk.kotlin.services.eventbridge

import aws.sdk.kotlin.services.eventbridge.model.DeletePartnerEventSourceRequest
import aws.sdk.kotlin.services.eventbridge.model.EventBridgeException
import aws.sdk.kotlin.services.eventbridge.model.EventSourceState
import aws.sdk.kotlin.services.eventbridge.model.ListPartnerEventSourceAccountsRequest
import aws.sdk.kotlin.services.eventbridge.model.ListPartnerEventSourcesRequest
import aws.sdk.kotlin.services.eventbridge.model.PutPartnerEventsRequest
import aws.sdk.kotlin.services.eventbridge.model.PutPartnerEventsRequestEntry
import aws.sdk.kotlin.services.eventbridge.model.ResourceNotFoundException
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.time.Instant
import java.util.UUID
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull

/** J5, J15, J16, J17: partner events and partner event sources, through the client and the service stand-in. */
class PartnerEventSourcesTest : StandInTest() {
    /**
     * Prefix of the seeded partner sources the tests expect: orders, payments and returns under
     * it.
     */
    private val prefix = "aws.partner/acme.com/shop/"

    /**
     * The defaults give a valid entry for the orders source; a null detail or an unknown source
     * gives an entry the service rejects.
     */
    private fun entry(source: String? = prefix + "orders", detail: String? = "{\"id\": 1}") = PutPartnerEventsRequestEntry {
        this.source = source
        detailType = "Order Placed"
        this.detail = detail
    }

    /**
     * Lists the sources under the prefix, one page at a time when a token from an earlier answer
     * or a page size is given.
     */
    private fun sourceNames(token: String? = null, limit: Int? = null) =
        client.listPartnerEventSources(ListPartnerEventSourcesRequest { namePrefix = prefix; nextToken = token; this.limit = limit })

    /**
     * Account numbers of one source in the order answered; the !! fails the test if the list is
     * missing.
     */
    private fun accounts(name: String) =
        client.listPartnerEventSourceAccounts(ListPartnerEventSourceAccountsRequest { eventSourceName = prefix + name })
            .partnerEventSourceAccounts!!.map { it.account }

    @Test
    fun `put partner events gives each entry a new event id`() {
        // Two valid entries, each for a different source.
        val response = client.putPartnerEvents(PutPartnerEventsRequest { entries = listOf(entry(), entry(prefix + "payments")) })

        assertEquals(0, response.failedEntryCount)
        // UUID.fromString throws unless each id parses as a UUID, and the set of size two shows
        // that the ids differ.
        val ids = response.entries!!.map { UUID.fromString(it.eventId).toString() }
        assertEquals(2, ids.toSet().size)
    }

    @Test
    fun `put partner events fails bad entries in place and counts them`() {
        val response = client.putPartnerEvents(PutPartnerEventsRequest {
            // The entries are no detail, valid, and unknown source, and the response keeps this
            // order.
            entries = listOf(entry(detail = null), entry(), entry(prefix + "unknown"))
        })

        // Two of the three entries fail, yet the call itself does not throw.
        assertEquals(2, response.failedEntryCount)
        val (noDetail, good, unknown) = response.entries!!
        assertEquals("InvalidArgument", noDetail.errorCode)
        assertNull(noDetail.eventId)
        assertNull(good.errorCode)
        // 36 is the length of a UUID in its standard text form: 32 hex digits and 4 hyphens.
        assertEquals(36, good.eventId!!.length)
        assertEquals("ResourceNotFoundException", unknown.errorCode)
        assertEquals("Event source ${prefix}unknown does not exist.", unknown.errorMessage)
    }

    @Test
    fun `list partner event sources pages through the sources under a prefix`() {
        // A limit of 2 over three sources gives two names and a token on the first page, then the
        // last name and no token.
        val first = sourceNames(limit = 2)
        val second = sourceNames(first.nextToken, 2)

        assertEquals(listOf("orders", "payments"), first.partnerEventSources!!.map { it.name!!.removePrefix(prefix) })
        // A partner event source ARN has no account part, hence the empty field after the region.
        assertEquals("arn:aws:events:$region::event-source/${prefix}orders", first.partnerEventSources!![0].arn)
        assertEquals(listOf(prefix + "returns"), second.partnerEventSources!!.map { it.name })
        assertNull(second.nextToken)
    }

    @Test
    fun `list partner event source accounts pages through the accounts of a source`() {
        // Limit 1 over the two accounts of orders: the first page holds one account and a token.
        val first = client.listPartnerEventSourceAccounts(ListPartnerEventSourceAccountsRequest { eventSourceName = prefix + "orders"; limit = 1 })
        // The second page sends only the token, no limit, and is expected to hold the remaining
        // account.
        val second = client.listPartnerEventSourceAccounts(ListPartnerEventSourceAccountsRequest {
            eventSourceName = prefix + "orders"; nextToken = first.nextToken
        })

        val account = first.partnerEventSourceAccounts!!.single()
        assertEquals("111111111111", account.account)
        assertEquals(Instant.fromEpochSeconds(1700000400), account.creationTime)
        assertEquals(Instant.fromEpochSeconds(1800000000), account.expirationTime)
        assertEquals(EventSourceState.Active, account.state)
        // The second account is Pending while the first is Active, so each account keeps its own
        // state.
        assertEquals(EventSourceState.Pending, second.partnerEventSourceAccounts!!.single().state)
        assertNull(second.nextToken)
    }

    @Test
    fun `delete partner event source takes the source from the account and drops it with the last one`() {
        // Removing the source from one of its two accounts keeps the source for the other.
        client.deletePartnerEventSource(DeletePartnerEventSourceRequest { name = prefix + "orders"; account = "111111111111" })
        assertEquals(listOf("222222222222"), accounts("orders"))

        // Removing the last account drops the whole source, so the listing shows only the other
        // two and the accounts call fails.
        client.deletePartnerEventSource(DeletePartnerEventSourceRequest { name = prefix + "orders"; account = "222222222222" })
        assertEquals(listOf(prefix + "payments", prefix + "returns"), sourceNames().partnerEventSources!!.map { it.name })
        val gone = assertFailsWith<ResourceNotFoundException> { accounts("orders") }
        assertEquals("Event source ${prefix}orders does not exist.", gone.message)
    }

    @Test
    fun `errors an operation does not model become a plain EventBridgeException with the code`() {
        // Failures with no modeled exception for their operation: an account the source lacks on
        // delete, an empty entry list, and a list request without namePrefix.
        val failures = listOf(
            "ResourceNotFoundException" to { client.deletePartnerEventSource(DeletePartnerEventSourceRequest { name = prefix + "orders"; account = "999999999999" }) },
            "ValidationException" to { client.putPartnerEvents(PutPartnerEventsRequest { entries = emptyList() }) },
            "ValidationException" to { client.listPartnerEventSources(ListPartnerEventSourcesRequest {}) },
        )
        for ((code, call) in failures) {
            val ex = assertFailsWith<EventBridgeException> { call() }
            // Exact-class comparison: a modeled subclass such as ResourceNotFoundException would
            // not pass, so the delete failure must come out as the base class.
            assertEquals(EventBridgeException::class, ex::class)
            assertEquals(code, ex.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
        }
    }
}
