/*
 * Writes an InputTransformer as a JSON object with the members "InputPathsMap" and
 * "InputTemplate". These are the same names the matching reader looks for.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.InputTransformer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeInputTransformerDocument(serializer: Serializer, input: InputTransformer) {
    val INPUTPATHSMAP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("InputPathsMap"))
    val INPUTTEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InputTemplate"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INPUTPATHSMAP_DESCRIPTOR)
        field(INPUTTEMPLATE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null path map writes no "InputPathsMap" member at all, while an empty map still writes
        // the member with no entries. Pairs are written in the map's own iteration order.
        input.inputPathsMap?.let {
            mapField(INPUTPATHSMAP_DESCRIPTOR) {
                for ((key0, value0) in it) {
                    entry(key0, value0)
                }
            }
        }
        field(INPUTTEMPLATE_DESCRIPTOR, input.inputTemplate)
    }
}
