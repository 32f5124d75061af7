/*
 * Tests connection and API destination calls end to end through client, checking both the typed
 * responses and what standIn stores. createOAuth builds one OAuth client-credentials connection
 * named crm, with a secret client secret and a secret header value, and most tests start from it.
 * describe is shorthand for describeConnection by name. J11 instead reads a destination and a
 * connection that the test itself never creates.
 */
package aws.sdk.kotlin.services.eventbridge

import aws.sdk.kotlin.services.eventbridge.model.*
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertTrue

/** J8-J11: connections and API destinations, from the client to the service stand-in and back. */
class ConnectionsTest : StandInTest() {
    /**
     * Resource configuration ARN sent as connectivity. J9 expects the association ARN to be
     * derived from it by replacing resourceconfiguration/rcfg with
     * servicenetworkresourceassociation/snra, which gives
     * ...servicenetworkresourceassociation/snra-1.
     */
    private val lattice = "arn:aws:vpc-lattice:eu-west-1:123456789012:resourceconfiguration/rcfg-1"

    private fun createOAuth() = client.createConnection(CreateConnectionRequest {
        name = "crm"
        description = "CRM"
        authorizationType = ConnectionAuthorizationType.OauthClientCredentials
        kmsKeyIdentifier = "alias/crm"
        invocationConnectivityParameters { resourceParameters { resourceConfigurationArn = lattice } }
        authParameters {
            oAuthParameters {
                authorizationEndpoint = "https://auth.example/token"
                httpMethod = ConnectionOAuthHttpMethod.Post
                clientParameters { clientId = "crm-id"; clientSecret = "s3cret-1" }
                oAuthHttpParameters { bodyParameters = listOf(ConnectionBodyParameter { key = "scope"; value = "events" }) }
            }
            invocationHttpParameters {
                // Only this header is marked secret; the body and query parameters leave
                // isValueSecret unset.
                headerParameters = listOf(ConnectionHeaderParameter { key = "X-Token"; value = "s3cret-2"; isValueSecret = true })
                queryStringParameters = listOf(ConnectionQueryStringParameter { key = "tenant"; value = "t1" })
            }
        }
    })

    private fun describe(name: String) = client.describeConnection(DescribeConnectionRequest { this.name = name })

    @Test
    fun `J8 create connection stores the auth parameters as sent`() {
        val created = createOAuth()
        // A fresh connection must have lastModifiedTime equal to creationTime and a state of
        // Authorized.
        assertTrue(created.connectionArn!!.startsWith(arn("connection/crm/")))
        assertEquals(listOf(ConnectionState.Authorized, created.creationTime), listOf(created.connectionState, created.lastModifiedTime))
        // The stored AuthParameters are compared as parsed JSON. The expected tree holds both
        // secrets in clear, and IsValueSecret is false on the body and query parameters that never
        // set it.
        assertEquals(standIn.mapper.readTree("""{"OAuthParameters":{"ClientParameters":{"ClientID":"crm-id","ClientSecret":"s3cret-1"},
            "AuthorizationEndpoint":"https://auth.example/token","HttpMethod":"POST",
            "OAuthHttpParameters":{"BodyParameters":[{"Key":"scope","Value":"events","IsValueSecret":false}]}},
            "InvocationHttpParameters":{"HeaderParameters":[{"Key":"X-Token","Value":"s3cret-2","IsValueSecret":true}],
            "QueryStringParameters":[{"Key":"tenant","Value":"t1","IsValueSecret":false}]}}"""), standIn.connections.getValue("crm")["AuthParameters"])
    }

    @Test
    fun `J9 describe connection answers it without secrets`() {
        val arn = createOAuth().connectionArn
        val got = describe("crm")
        assertEquals(listOf(arn, "crm", "CRM", "alias/crm", ConnectionAuthorizationType.OauthClientCredentials, ConnectionState.Authorized),
            with(got) { listOf(connectionArn, name, description, kmsKeyIdentifier, authorizationType, connectionState) })
        // createOAuth does not send the association ARN, so describe must derive it from the
        // resource configuration ARN.
        val resource = got.invocationConnectivityParameters?.resourceParameters
        assertEquals(listOf(lattice, lattice.replace("resourceconfiguration/rcfg", "servicenetworkresourceassociation/snra")),
            listOf(resource?.resourceConfigurationArn, resource?.resourceAssociationArn))
        val oauth = got.authParameters?.oAuthParameters
        val http = got.authParameters?.invocationHttpParameters
        assertEquals(listOf("crm-id", "events", "t1"), listOf(oauth?.clientParameters?.clientId,
            oauth?.oAuthHttpParameters?.bodyParameters?.single()?.value, http?.queryStringParameters?.single()?.value))
        // The secret header comes back with its key and flag but no value, and the toString check
        // confirms that neither s3cret value appears anywhere in the response.
        assertEquals(ConnectionHeaderParameter { key = "X-Token"; isValueSecret = true }, http?.headerParameters?.single())
        assertFalse("s3cret" in got.toString())
    }

    @Test
    fun `J10 update connection changes only the members sent`() {
        createOAuth()
        // The update sends only a description, a new client secret and a new HTTP method.
        val updated = client.updateConnection(UpdateConnectionRequest {
            name = "crm"
            description = "CRM, rotated"
            authParameters { oAuthParameters { clientParameters { clientSecret = "s3cret-3" }; httpMethod = ConnectionOAuthHttpMethod.Put } }
        })
        val got = describe("crm")
        // The ARN and timestamps in the update response must match what describe returns
        // afterwards.
        assertEquals(with(got) { listOf(connectionArn, creationTime, lastModifiedTime, lastAuthorizedTime) },
            with(updated) { listOf(connectionArn, creationTime, lastModifiedTime, lastAuthorizedTime) })
        val oauth = got.authParameters?.oAuthParameters
        // kmsKeyIdentifier and clientId were not sent in the update and keep their created values.
        assertEquals(listOf("CRM, rotated", "alias/crm", ConnectionOAuthHttpMethod.Put, "crm-id"),
            listOf(got.description, got.kmsKeyIdentifier, oauth?.httpMethod, oauth?.clientParameters?.clientId))
        // The new secret is read from standIn's stored record, since describe does not return it.
        assertEquals("s3cret-3", standIn.connections.getValue("crm").at("/AuthParameters/OAuthParameters/ClientParameters/ClientSecret").asText())
    }

    @Test
    fun `J11 describe api destination answers the seeded one with its connection's arn`() {
        // payments is not created here, so the test depends on it already being present in
        // standIn.
        val got = client.describeApiDestination(DescribeApiDestinationRequest { name = "payments" })
        assertTrue(got.apiDestinationArn!!.startsWith(arn("api-destination/payments/")))
        // Both timestamps are compared as epoch seconds, 1700000300 each.
        assertEquals(listOf("payments", "Posts payment events", "https://payments.example.com/events", 20, 1700000300L, 1700000300L,
            ApiDestinationState.Active, ApiDestinationHttpMethod.Post), with(got) { listOf(name, description, invocationEndpoint,
            invocationRateLimitPerSecond, creationTime?.epochSeconds, lastModifiedTime?.epochSeconds, apiDestinationState, httpMethod) })
        val connection = describe("payments-api")
        assertTrue(connection.connectionArn!!.startsWith(arn("connection/payments-api/")))
        // Links the destination to its connection by ARN and checks the API key name.
        assertEquals(listOf(got.connectionArn, "x-api-key"), listOf(connection.connectionArn, connection.authParameters?.apiKeyAuthParameters?.apiKeyName))
    }

    @Test
    fun `errors become the modeled exceptions`() {
        createOAuth()
        // A second create with the same name must fail with ResourceAlreadyExistsException and
        // this exact message.
        assertEquals("Connection crm already exists.", assertFailsWith<ResourceAlreadyExistsException> { createOAuth() }.message)
        val missing = assertFailsWith<EventBridgeException> {
            client.createConnection(CreateConnectionRequest { name = "bare"; authorizationType = ConnectionAuthorizationType.Basic })
        }
        // The exact class check rejects any subclass, so a Basic connection without AuthParameters
        // must surface as the base exception, with AuthParameters named in its message.
        assertTrue(missing::class == EventBridgeException::class && "AuthParameters" in missing.message!!)
        // Describe, update and API destination lookups of an unknown name all map to
        // ResourceNotFoundException; only the describe message is checked word for word.
        assertEquals("Connection 'nope' does not exist.", assertFailsWith<ResourceNotFoundException> { describe("nope") }.message)
        assertFailsWith<ResourceNotFoundException> { client.updateConnection(UpdateConnectionRequest { name = "nope"; description = "x" }) }
        assertFailsWith<ResourceNotFoundException> { client.describeApiDestination(DescribeApiDestinationRequest { name = "nope" }) }
    }
}
