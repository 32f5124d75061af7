/*
 * Reads a FailoverConfig object. Its Primary and Secondary members are handed to
 * deserializePrimaryDocument and deserializeSecondaryDocument, which continue on the same
 * deserializer.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.FailoverConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeFailoverConfigDocument(deserializer: Deserializer): FailoverConfig {
    val builder = FailoverConfig.Builder()
    val PRIMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Primary"))
    val SECONDARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Secondary"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PRIMARY_DESCRIPTOR)
        field(SECONDARY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // A member absent from the JSON leaves its builder field unset, and unknown
                // members fall to skipValue.
                PRIMARY_DESCRIPTOR.index -> builder.primary = deserializePrimaryDocument(deserializer)
                SECONDARY_DESCRIPTOR.index -> builder.secondary = deserializeSecondaryDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs once both members have been read or skipped, and build then produces the
    // FailoverConfig.
    builder.correctErrors()
    return builder.build()
}
