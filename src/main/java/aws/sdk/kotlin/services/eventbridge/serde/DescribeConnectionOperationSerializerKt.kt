/*
 * Writes a DescribeConnectionRequest as a JSON object whose only possible key is Name, and returns
 * the encoded bytes for the request body.
 */
@file:JvmName("DescribeConnectionOperationSerializerKt")

package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.DescribeConnectionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeConnectionOperationBody(context: ExecutionContext, input: DescribeConnectionRequest): ByteArray {
    val serializer = JsonSerializer()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null name is omitted, giving an object with no members; a name of my-conn gives
        // {"Name":"my-conn"}.
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }
    // The bytes are read only after serializeStruct returns, once the object is closed.
    return serializer.toByteArray()
}
