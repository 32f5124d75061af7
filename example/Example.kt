// Example: puts a rule and two events through the client against a running service stand-in, and prints the answers.
package example

import aws.sdk.kotlin.services.eventbridge.EventBridgeClient
import aws.sdk.kotlin.services.eventbridge.model.PutEventsRequest
import aws.sdk.kotlin.services.eventbridge.model.PutEventsRequestEntry
import aws.sdk.kotlin.services.eventbridge.model.PutRuleRequest

/**
 * Reads an optional endpoint URL from the first argument and falls back to a local address on port
 * 4010 when none is given.
 */
fun main(args: Array<String>) {
    val endpoint = args.getOrElse(0) { "http://127.0.0.1:4010" }
    // Setting endpointUrl keeps Config from building a host name out of the region, and use closes
    // the client's engine when the block ends, whether it returns or throws.
    EventBridgeClient { endpointUrl = endpoint; region = "us-east-1" }.use { client ->
        val rule = client.putRule(PutRuleRequest {
            name = "order-shipped"
            eventPattern = """{"source": ["shop.orders"], "detail-type": ["OrderShipped"]}"""
        })
        println("Rule ARN: ${rule.ruleArn}")

        val events = client.putEvents(PutEventsRequest {
            // Each order id becomes its own entry, so both events go out in a single PutEvents
            // call with the id placed in the JSON detail string.
            entries = listOf("A-100", "A-101").map { order ->
                PutEventsRequestEntry {
                    source = "shop.orders"
                    detailType = "OrderShipped"
                    detail = """{"order": "$order"}"""
                }
            }
        })
        // entries is nullable, so nothing prints when it is null, and otherwise one line prints
        // per returned entry.
        events.entries?.forEach { println("Event id: ${it.eventId}") }
    }
}
