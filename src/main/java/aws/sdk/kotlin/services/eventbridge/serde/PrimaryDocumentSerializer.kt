/*
 * Writes a Primary as a JSON object with one "HealthCheck" member, the same name
 * deserializePrimaryDocument reads, so a written Primary reads back with the same value.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.Primary
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePrimaryDocument(serializer: Serializer, input: Primary) {
    val HEALTHCHECK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HealthCheck"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HEALTHCHECK_DESCRIPTOR)
    }
    // serializeStruct opens and closes the object around the single field write.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(HEALTHCHECK_DESCRIPTOR, input.healthCheck)
    }
}
