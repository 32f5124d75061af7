/*
 * Writes a Secondary as a JSON object with a single Route string member, using the name that
 * deserializeSecondaryDocument reads.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.Secondary
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSecondaryDocument(serializer: Serializer, input: Secondary) {
    val ROUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Route"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ROUTE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // route is written without a null guard, unlike the ?.let pattern the update serializers
        // use for optional members.
        field(ROUTE_DESCRIPTOR, input.route)
    }
}
