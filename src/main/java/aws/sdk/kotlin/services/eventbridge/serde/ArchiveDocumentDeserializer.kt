/*
 * Turns an Archive JSON object into an Archive model. Each known key has a descriptor registered
 * with the object descriptor. The loop matches the index found for the next key against those
 * descriptors, decodes the value by its kind and stores it on the builder. Keys not listed are
 * skipped, and the builder is corrected and built only after the end of the object stops the loop.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.Archive
import aws.sdk.kotlin.services.eventbridge.model.ArchiveState
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeArchiveDocument(deserializer: Deserializer): Archive {
    val builder = Archive.Builder()
    val ARCHIVENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ArchiveName"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationTime"))
    val EVENTCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("EventCount"))
    val EVENTSOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EventSourceArn"))
    val RETENTIONDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("RetentionDays"))
    val SIZEBYTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("SizeBytes"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("State"))
    val STATEREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StateReason"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(ARCHIVENAME_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(EVENTCOUNT_DESCRIPTOR)
        field(EVENTSOURCEARN_DESCRIPTOR)
        field(RETENTIONDAYS_DESCRIPTOR)
        field(SIZEBYTES_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(STATEREASON_DESCRIPTOR)
    }

    // Fields may arrive in any order. A key seen twice keeps its last value, because each branch
    // simply assigns the builder property.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARCHIVENAME_DESCRIPTOR.index -> builder.archiveName = deserializeString()
                // CreationTime is read as a number of seconds since the epoch, not as a text date,
                // so a value of 60 means one minute after the epoch.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                EVENTCOUNT_DESCRIPTOR.index -> builder.eventCount = deserializeLong()
                EVENTSOURCEARN_DESCRIPTOR.index -> builder.eventSourceArn = deserializeString()
                RETENTIONDAYS_DESCRIPTOR.index -> builder.retentionDays = deserializeInt()
                SIZEBYTES_DESCRIPTOR.index -> builder.sizeBytes = deserializeLong()
                // State is declared with the Enum kind but is read as a JSON string, which
                // ArchiveState.fromValue turns into the model type.
                STATE_DESCRIPTOR.index -> builder.state = ArchiveState.fromValue(deserializeString())
                STATEREASON_DESCRIPTOR.index -> builder.stateReason = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs after the loop, so it sees every field that was read, and build comes
    // after it.
    builder.correctErrors()
    return builder.build()
}
