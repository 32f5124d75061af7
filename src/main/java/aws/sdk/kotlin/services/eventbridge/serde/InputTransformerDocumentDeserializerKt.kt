/*
 * Reads an InputTransformer from a JSON object, matching the members "InputPathsMap" and
 * "InputTemplate" by descriptor index and skipping any others. The path map is rebuilt entry by
 * entry, then correctErrors runs and the built value is returned.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.InputTransformer
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInputTransformerDocument(deserializer: Deserializer): InputTransformer {
    val builder = InputTransformer.Builder()
    val INPUTPATHSMAP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("InputPathsMap"))
    val INPUTTEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InputTemplate"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INPUTPATHSMAP_DESCRIPTOR)
        field(INPUTTEMPLATE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A new map is built each time this member appears, so if "InputPathsMap" occurs
                // twice the later map replaces the earlier one. Within one map, a repeated key
                // keeps its last value.
                INPUTPATHSMAP_DESCRIPTOR.index -> builder.inputPathsMap = deserializer.deserializeMap(INPUTPATHSMAP_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // entries with a null value are skipped
                        val value0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        col0[key0] = value0
                    }
                    col0
                }
                INPUTTEMPLATE_DESCRIPTOR.index -> builder.inputTemplate = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
