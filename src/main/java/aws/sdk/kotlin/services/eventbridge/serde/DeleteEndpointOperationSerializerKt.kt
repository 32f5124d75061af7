/*
 * Builds the JSON request body for deleting an endpoint by declaring one string field descriptor,
 * Name, wrapping it in an object descriptor, and writing the request's name into a JSON object
 * that is returned as bytes.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.DeleteEndpointRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteEndpointOperationBody(context: ExecutionContext, input: DeleteEndpointRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
    run {
        val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(NAME_DESCRIPTOR)
        }

        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // A null name is skipped rather than written as JSON null, so the Name key is simply
            // absent from the object.
            input.name?.let { field(NAME_DESCRIPTOR, it) }
        }
    }
    return serializer.toByteArray()
}
