/*
 * Reads a Primary from a JSON object on the caller's Deserializer, setting healthCheck from the
 * "HealthCheck" member and skipping every other key, then correcting and building it.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.Primary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePrimaryDocument(deserializer: Deserializer): Primary {
    val builder = Primary.Builder()
    val HEALTHCHECK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HealthCheck"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HEALTHCHECK_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reading stops when findNextFieldIndex returns null. If "HealthCheck" never appears,
        // healthCheck keeps the builder's initial value going into correctErrors.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                HEALTHCHECK_DESCRIPTOR.index -> builder.healthCheck = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
