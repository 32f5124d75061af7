/*
 * Reads one EndpointEventBus object, whose only known member is EventBusArn. It is the per-element
 * reader for the EventBuses list of a DescribeEndpoint response.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.EndpointEventBus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEndpointEventBusDocument(deserializer: Deserializer): EndpointEventBus {
    val builder = EndpointEventBus.Builder()
    val EVENTBUSARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EventBusArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVENTBUSARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Members other than EventBusArn are skipped, so an object holding EventBusArn plus an
            // unknown member still yields a bus with only the ARN set.
            when (findNextFieldIndex()) {
                EVENTBUSARN_DESCRIPTOR.index -> builder.eventBusArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
