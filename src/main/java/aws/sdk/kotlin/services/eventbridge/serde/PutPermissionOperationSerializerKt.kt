/*
 * Writes a PutPermissionRequest as a JSON object and emits only the fields that are set. Field
 * descriptors name the six JSON keys, and the object descriptor groups them. serializeStruct then
 * writes each non-null input property under its key. The nested condition is handed to
 * serializeConditionDocument.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.PutPermissionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePutPermissionOperationBody(context: ExecutionContext, input: PutPermissionRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are rebuilt on every call; the names given to JsonSerialName are the exact keys
    // written to the wire, so changing one changes the request the service sees.
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Action"))
    // Condition is the only Struct kind among the six, so it is written by a separate serializer
    // function and not as a plain value.
    val CONDITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Condition"))
    val EVENTBUSNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EventBusName"))
    val POLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Policy"))
    val PRINCIPAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Principal"))
    val STATEMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StatementId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTION_DESCRIPTOR)
        field(CONDITION_DESCRIPTOR)
        field(EVENTBUSNAME_DESCRIPTOR)
        field(POLICY_DESCRIPTOR)
        field(PRINCIPAL_DESCRIPTOR)
        field(STATEMENTID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped and not written as JSON null, so a request with all six
        // properties null serializes to an empty JSON object.
        input.action?.let { field(ACTION_DESCRIPTOR, it) }
        input.condition?.let { field(CONDITION_DESCRIPTOR, it, ::serializeConditionDocument) }
        input.eventBusName?.let { field(EVENTBUSNAME_DESCRIPTOR, it) }
        input.policy?.let { field(POLICY_DESCRIPTOR, it) }
        input.principal?.let { field(PRINCIPAL_DESCRIPTOR, it) }
        input.statementId?.let { field(STATEMENTID_DESCRIPTOR, it) }
    }
    // The bytes are taken only after the serializeStruct block has closed the object.
    return serializer.toByteArray()
}
