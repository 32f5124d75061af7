/*
 * Writes a FailoverConfig as a JSON object whose Primary and Secondary members are nested
 * structures, using the same field names that deserializeFailoverConfigDocument reads.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.FailoverConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeFailoverConfigDocument(serializer: Serializer, input: FailoverConfig) {
    val PRIMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Primary"))
    val SECONDARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Secondary"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PRIMARY_DESCRIPTOR)
        field(SECONDARY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // This field overload takes a serializer function reference, so writing each nested object
        // is delegated to serializePrimaryDocument and serializeSecondaryDocument. Both members
        // are passed with no null check, in the order Primary then Secondary.
        field(PRIMARY_DESCRIPTOR, input.primary, ::serializePrimaryDocument)
        field(SECONDARY_DESCRIPTOR, input.secondary, ::serializeSecondaryDocument)
    }
}
