/*
 * Builds the JSON request body for deleting a partner event source. Two string field descriptors,
 * Account and Name, are declared, and whichever of the request's values are present are written
 * into one JSON object that is returned as bytes.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.DeletePartnerEventSourceRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeletePartnerEventSourceOperationBody(context: ExecutionContext, input: DeletePartnerEventSourceRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
    run {
        val ACCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Account"))
        val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
        // Both descriptors must be registered here, because the struct serializer below writes
        // fields against this object descriptor.
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(ACCOUNT_DESCRIPTOR)
            field(NAME_DESCRIPTOR)
        }

        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // Each field is written only when it is non-null. For example, with account null and
            // name "x", the object holds just the Name key with value "x".
            input.account?.let { field(ACCOUNT_DESCRIPTOR, it) }
            input.name?.let { field(NAME_DESCRIPTOR, it) }
        }
    }
    return serializer.toByteArray()
}
