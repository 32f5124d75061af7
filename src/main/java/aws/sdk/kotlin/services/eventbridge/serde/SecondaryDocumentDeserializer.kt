/*
 * Reads a Secondary object from a deserializer positioned at it, setting route from the Route
 * string and skipping any other key; the loop ends when findNextFieldIndex returns null.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.Secondary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSecondaryDocument(deserializer: Deserializer): Secondary {
    val builder = Secondary.Builder()
    val ROUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Route"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ROUTE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // deserializeString reads the value as text, so {"Route":"us-west-2"} sets route
                // to us-west-2.
                ROUTE_DESCRIPTOR.index -> builder.route = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // If Route is absent, route stays unset when correctErrors and build run.
    builder.correctErrors()
    return builder.build()
}
