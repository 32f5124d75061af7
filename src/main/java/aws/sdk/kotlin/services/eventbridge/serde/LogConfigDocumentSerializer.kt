/*
 * Writes a LogConfig as a JSON object with IncludeDetail and Level, each enum written as its
 * string value. deserializeLogConfigDocument reads the same two keys.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.LogConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeLogConfigDocument(serializer: Serializer, input: LogConfig) {
    val INCLUDEDETAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("IncludeDetail"))
    val LEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Level"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INCLUDEDETAIL_DESCRIPTOR)
        field(LEVEL_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null enum is omitted, so a LogConfig with only level set produces an object holding
        // just Level.
        input.includeDetail?.let { field(INCLUDEDETAIL_DESCRIPTOR, it.value) }
        input.level?.let { field(LEVEL_DESCRIPTOR, it.value) }
    }
}
