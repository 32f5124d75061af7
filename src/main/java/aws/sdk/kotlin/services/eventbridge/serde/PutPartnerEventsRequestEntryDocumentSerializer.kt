/*
 * Writes one PutPartnerEventsRequestEntry as a JSON object into the Serializer passed in;
 * serializePutPartnerEventsOperationBody calls it once for each element of the Entries list.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.PutPartnerEventsRequestEntry
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun serializePutPartnerEventsRequestEntryDocument(serializer: Serializer, input: PutPartnerEventsRequestEntry) {
    val DETAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Detail"))
    val DETAILTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DetailType"))
    val RESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Resources"))
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Source"))
    val TIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("Time"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DETAIL_DESCRIPTOR)
        field(DETAILTYPE_DESCRIPTOR)
        field(RESOURCES_DESCRIPTOR)
        field(SOURCE_DESCRIPTOR)
        field(TIME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // No key is written for a null property, so an entry with every property null becomes an
        // object with no members.
        input.detail?.let { field(DETAIL_DESCRIPTOR, it) }
        input.detailType?.let { field(DETAILTYPE_DESCRIPTOR, it) }
        // Resources keeps list order and writes each string as is. Null omits the key, and an
        // empty list writes the key with no elements.
        input.resources?.let {
            listField(RESOURCES_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
        input.source?.let { field(SOURCE_DESCRIPTOR, it) }
        // Time is written in the epoch-seconds format, counting seconds rather than milliseconds
        // since the Unix epoch.
        input.time?.let { field(TIME_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
    }
}
