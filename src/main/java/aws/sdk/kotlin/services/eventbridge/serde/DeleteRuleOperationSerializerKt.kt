/*
 * Writes a DeleteRuleRequest as a JSON object with EventBusName, Force and Name keys and returns
 * the bytes.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.DeleteRuleRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteRuleOperationBody(context: ExecutionContext, input: DeleteRuleRequest): ByteArray {
    val serializer = JsonSerializer()
    val EVENTBUSNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EventBusName"))
    val FORCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Force"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVENTBUSNAME_DESCRIPTOR)
        field(FORCE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }

    // Each member is written only when non-null, so a request with only name "r" set gives
    // {"Name":"r"}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.eventBusName?.let { field(EVENTBUSNAME_DESCRIPTOR, it) }
        // Only null is skipped, so force set to false is still sent as "Force":false.
        input.force?.let { field(FORCE_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }
    // The bytes are taken after the struct block ends, so the object is complete.
    return serializer.toByteArray()
}
