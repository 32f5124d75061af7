package aws.sdk.kotlin.services.eventbridge

import com.fasterxml.jackson.databind.ObjectMapper
import eventbridge.standin.EventBusStandIn
import org.junit.jupiter.api.AfterEach
import java.io.File

/** Base of the job tests: each test gets a fresh service stand-in on a free port, seeded from the stand-in's own stubs/seed.json. */
abstract class StandInTest {
    val region = "eu-west-1"
    val standIn = EventBusStandIn(ObjectMapper().readTree(File("stubs/seed.json")), region)
    private val port = standIn.start()
    val client = EventBridgeClient {
        endpointUrl = "http://127.0.0.1:$port"
        region = this@StandInTest.region
    }

    fun arn(resource: String) = "arn:aws:events:$region:123456789012:$resource"

    @AfterEach
    fun stopStandIn() {
        client.close()
        standIn.stop()
    }
}
