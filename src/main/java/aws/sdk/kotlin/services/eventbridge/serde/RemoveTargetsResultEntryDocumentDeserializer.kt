/*
 * Reads one JSON object into a RemoveTargetsResultEntry. The operation deserializer calls it for
 * each non-null FailedEntries element. It shares the caller's deserializer, so it consumes exactly
 * one object from the current stream position and leaves the stream ready for the next list
 * element.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.RemoveTargetsResultEntry
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRemoveTargetsResultEntryDocument(deserializer: Deserializer): RemoveTargetsResultEntry {
    val builder = RemoveTargetsResultEntry.Builder()
    val ERRORCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ErrorCode"))
val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ErrorMessage"))
val TARGETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TargetId"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                    field(ERRORCODE_DESCRIPTOR)
                    field(ERRORMESSAGE_DESCRIPTOR)
                    field(TARGETID_DESCRIPTOR)
            }
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while(true) {
                // Known keys fill their string fields and unknown keys are skipped. A null index
                // marks the end of the object. Keys missing from the JSON leave the matching
                // builder fields unset.
                when(findNextFieldIndex()) {
                    ERRORCODE_DESCRIPTOR.index -> builder.errorCode = deserializeString()
                    ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()
                    TARGETID_DESCRIPTOR.index -> builder.targetId = deserializeString()
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
    // correctErrors runs on the builder after all keys are read and before the entry is built.
    builder.correctErrors()
    return builder.build()
}
