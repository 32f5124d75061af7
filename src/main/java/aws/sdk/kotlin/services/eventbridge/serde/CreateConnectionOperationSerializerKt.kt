/*
 * Writes a CreateConnectionRequest as the top-level JSON object of the request body and returns
 * its bytes. Each of the six members is optional here, and a null member is left out. Plain values
 * are written directly, the enum as its value string, and the two nested structs through their own
 * document serializers passed by reference.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.CreateConnectionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateConnectionOperationBody(context: ExecutionContext, input: CreateConnectionRequest): ByteArray {
    val serializer = JsonSerializer()
    val AUTHPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AuthParameters"))
    val AUTHORIZATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("AuthorizationType"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val INVOCATIONCONNECTIVITYPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("InvocationConnectivityParameters"))
    val KMSKEYIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KmsKeyIdentifier"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTHPARAMETERS_DESCRIPTOR)
        field(AUTHORIZATIONTYPE_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(INVOCATIONCONNECTIVITYPARAMETERS_DESCRIPTOR)
        field(KMSKEYIDENTIFIER_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    // Keys appear in call order, which here matches the alphabetical registration order. A request
    // with only name "conn" and authorizationType set yields just those two keys,
    // AuthorizationType before Name.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.authParameters?.let { field(AUTHPARAMETERS_DESCRIPTOR, it, ::serializeCreateConnectionAuthRequestParametersDocument) }
        input.authorizationType?.let { field(AUTHORIZATIONTYPE_DESCRIPTOR, it.value) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.invocationConnectivityParameters?.let { field(INVOCATIONCONNECTIVITYPARAMETERS_DESCRIPTOR, it, ::serializeConnectivityResourceParametersDocument) }
        input.kmsKeyIdentifier?.let { field(KMSKEYIDENTIFIER_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }
    // toByteArray is called after serializeStruct has closed the object, so the bytes hold the
    // complete JSON document.
    return serializer.toByteArray()
}
