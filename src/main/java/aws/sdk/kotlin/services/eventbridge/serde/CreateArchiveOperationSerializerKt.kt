/*
 * Encodes a CreateArchiveRequest as a JSON object with one key per set property, in the order the
 * descriptors are registered. Only non-null properties are written, so a request with every
 * property null becomes an empty object. The resulting bytes are what
 * CreateArchiveOperationSerializer places in the request body.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.CreateArchiveRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeCreateArchiveOperationBody(context: ExecutionContext, input: CreateArchiveRequest): ByteArray {
    val serializer = JsonSerializer()
    val ARCHIVENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ArchiveName"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val EVENTPATTERN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EventPattern"))
    val EVENTSOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EventSourceArn"))
    val KMSKEYIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KmsKeyIdentifier"))
    // RetentionDays is the only field declared as Integer, so it is written as a JSON number,
    // while the other five fields are strings.
    val RETENTIONDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("RetentionDays"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARCHIVENAME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(EVENTPATTERN_DESCRIPTOR)
        field(EVENTSOURCEARN_DESCRIPTOR)
        field(KMSKEYIDENTIFIER_DESCRIPTOR)
        field(RETENTIONDAYS_DESCRIPTOR)
    }
    // Each ?.let leaves out the key entirely when its property is null, rather than writing a JSON
    // null.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.archiveName?.let { field(ARCHIVENAME_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.eventPattern?.let { field(EVENTPATTERN_DESCRIPTOR, it) }
        input.eventSourceArn?.let { field(EVENTSOURCEARN_DESCRIPTOR, it) }
        input.kmsKeyIdentifier?.let { field(KMSKEYIDENTIFIER_DESCRIPTOR, it) }
        input.retentionDays?.let { field(RETENTIONDAYS_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
