/*
 * Tests the endpoint operations of the client against the local service that StandInTest starts,
 * each test beginning from the seeded global-orders endpoint. Every test makes a describeEndpoint,
 * updateEndpoint or deleteEndpoint call through the generated client and then reads the endpoint
 * back with describe, so a write is checked both in its own response and in what a later read
 * returns. JUnit builds a new test instance for each method, and StandInTest starts a fresh
 * service for each instance, so an update or deletion in one test does not reach another. Error
 * cases check both the exception class and the error code kept in the exception's metadata.
 */
package aws.sdk.kotlin.services.eventbridge

import aws.sdk.kotlin.services.eventbridge.model.DeleteEndpointRequest
import aws.sdk.kotlin.services.eventbridge.model.DescribeEndpointRequest
import aws.sdk.kotlin.services.eventbridge.model.EndpointEventBus
import aws.sdk.kotlin.services.eventbridge.model.EndpointState
import aws.sdk.kotlin.services.eventbridge.model.EventBridgeException
import aws.sdk.kotlin.services.eventbridge.model.ReplicationState
import aws.sdk.kotlin.services.eventbridge.model.ResourceNotFoundException
import aws.sdk.kotlin.services.eventbridge.model.RoutingConfig
import aws.sdk.kotlin.services.eventbridge.model.UpdateEndpointRequest
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull
import kotlin.test.assertTrue

/** J18-J20: DescribeEndpoint, UpdateEndpoint, DeleteEndpoint on the seeded `global-orders` endpoint. */
class EndpointsTest : StandInTest() {
    /**
     * Name of the endpoint the seed is expected to hold; the requests here address the endpoint by
     * this name, not by ARN.
     */
    private val name = "global-orders"
    /**
     * Role ARN the seeded endpoint is expected to carry; J19 checks that an update which does not
     * send roleArn leaves it unchanged.
     */
    private val role = "arn:aws:iam::123456789012:role/events-replication"
    /**
     * The two bus ARNs expected on the seeded endpoint, us-east-1 first and then us-west-2; the
     * checks map the answered EndpointEventBus list to ARNs, so the order the service answers in
     * matters.
     */
    private val seededBuses = listOf("us-east-1", "us-west-2").map { "arn:aws:events:$it:123456789012:event-bus/orders" }

    /**
     * The qualified this@EndpointsTest is needed because a bare name inside the request builder
     * would mean the builder's own name property, and the request would assign it to itself.
     */
    private fun describe() = client.describeEndpoint(DescribeEndpointRequest { name = this@EndpointsTest.name })

    @Test
    fun `J18 describe gives the stored endpoint with its nested configs`() {
        val endpoint = describe()

        assertEquals(name, endpoint.name)
        assertEquals("Fails orders over to us-west-2", endpoint.description)
        assertEquals(arn("endpoint/global-orders"), endpoint.arn)
        // The failover members are reached through nullable chains, so a missing level gives null
        // and fails the comparison rather than throwing.
        assertEquals("arn:aws:route53:::healthcheck/orders-primary", endpoint.routingConfig?.failoverConfig?.primary?.healthCheck)
        assertEquals("us-west-2", endpoint.routingConfig?.failoverConfig?.secondary?.route)
        assertEquals(ReplicationState.Enabled, endpoint.replicationConfig?.state)
        assertEquals(seededBuses, endpoint.eventBuses?.map { it.eventBusArn })
        assertEquals(role, endpoint.roleArn)
        // Id and URL are compared as exact strings, so any change to how the service builds them
        // must keep both of them, and their relation, as shown.
        assertEquals("abcde.veo", endpoint.endpointId)
        assertEquals("https://abcde.veo.endpoint.events.amazonaws.com", endpoint.endpointUrl)
        assertEquals(EndpointState.Active, endpoint.state)
        // An Active endpoint is expected to have no state reason.
        assertNull(endpoint.stateReason)
        // At seed time creation and last-modified times are equal; J19 relies on an update moving
        // lastModifiedTime past creationTime.
        assertEquals(Instant.fromEpochSeconds(1700000800), endpoint.creationTime)
        assertEquals(Instant.fromEpochSeconds(1700000800), endpoint.lastModifiedTime)
    }

    @Test
    fun `J19 update changes the routing config and event buses`() {
        // Replacement buses in two other regions, built as model values so that the answered list
        // can be compared with equals.
        val buses = listOf("eu-west-1", "eu-central-1").map { EndpointEventBus { eventBusArn = "arn:aws:events:$it:123456789012:event-bus/orders" } }
        // Both primary and secondary are given, so the test sees the whole routing object
        // replaced, not merged into the seeded one.
        val routing = RoutingConfig { failoverConfig { primary { healthCheck = "arn:aws:route53:::healthcheck/eu" }; secondary { route = "eu-central-1" } } }
        // Only name, routing and buses are sent; description, replication and role stay unset and
        // must keep their seeded values.
        val updated = client.updateEndpoint(UpdateEndpointRequest {
            name = this@EndpointsTest.name
            routingConfig = routing
            eventBuses = buses
        })

        assertEquals(name, updated.name)
        assertEquals(arn("endpoint/global-orders"), updated.arn)
        // Model classes compare by value, so the routing sent and the routing echoed back must
        // match member by member.
        assertEquals(routing, updated.routingConfig)
        assertEquals(buses, updated.eventBuses)
        assertEquals(ReplicationState.Enabled, updated.replicationConfig?.state)
        assertEquals(role, updated.roleArn)
        assertEquals("abcde.veo", updated.endpointId)
        assertEquals("https://abcde.veo.endpoint.events.amazonaws.com", updated.endpointUrl)
        assertEquals(EndpointState.Active, updated.state)

        // This second read shows that the update was stored, not only echoed in the update
        // response.
        val described = describe()
        assertEquals(routing, described.routingConfig)
        assertEquals(buses, described.eventBuses)
        assertEquals("Fails orders over to us-west-2", described.description)
        // The update must move lastModifiedTime strictly past the unchanged creationTime; the !!
        // makes the test fail if either time is missing.
        assertTrue(described.lastModifiedTime!! > described.creationTime!!)
    }

    @Test
    fun `J20 delete removes the endpoint, so describe and a second delete are not found`() {
        // No part of the delete response is checked; its effect is observed through the calls that
        // follow.
        client.deleteEndpoint(DeleteEndpointRequest { name = this@EndpointsTest.name })

        // After deletion, describe raises the modeled not-found exception, and its message names
        // the endpoint.
        val describeError = assertFailsWith<ResourceNotFoundException> { describe() }
        assertEquals("Endpoint global-orders does not exist.", describeError.message)
        // A second delete is not a silent no-op: the service reports not found again.
        assertFailsWith<ResourceNotFoundException> { client.deleteEndpoint(DeleteEndpointRequest { name = this@EndpointsTest.name }) }
    }

    @Test
    fun `update sends description, replication and role, keeps routing`() {
        // Sends only description, replication state and role; routing and buses are left out and
        // must stay as seeded.
        client.updateEndpoint(UpdateEndpointRequest {
            name = this@EndpointsTest.name
            description = "Replication off"
            replicationConfig { state = ReplicationState.Disabled }
            roleArn = "arn:aws:iam::123456789012:role/other"
        })

        val described = describe()
        assertEquals("Replication off", described.description)
        assertEquals(ReplicationState.Disabled, described.replicationConfig?.state)
        assertEquals("arn:aws:iam::123456789012:role/other", described.roleArn)
        // The secondary route and the bus list still match the seed, which shows that members left
        // out of the request are kept, not cleared.
        assertEquals("us-west-2", described.routingConfig?.failoverConfig?.secondary?.route)
        assertEquals(seededBuses, described.eventBuses?.map { it.eventBusArn })
    }

    @Test
    fun `update of an unknown endpoint is not found, a missing name a plain service error`() {
        // An unknown name gives the modeled not-found exception, and the ErrorCode attribute holds
        // the code the error response carried.
        val notFound = assertFailsWith<ResourceNotFoundException> { client.updateEndpoint(UpdateEndpointRequest { name = "nope" }) }
        assertEquals("ResourceNotFoundException", notFound.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])

        // Describing with no name fails with ValidationException, a code with no modeled class for
        // this operation, so the exact-class comparison expects the base EventBridgeException
        // itself.
        val invalid = assertFailsWith<EventBridgeException> { client.describeEndpoint(DescribeEndpointRequest {}) }
        assertEquals(EventBridgeException::class, invalid::class)
        assertEquals("ValidationException", invalid.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
    }
}
