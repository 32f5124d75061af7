/*
 * Encodes an UpdateConnectionRequest as a JSON object. Each non-null property is written under its
 * key, and nested structures are passed to their own document serializers. The result is returned
 * as bytes for the operation serializer to send as the request body.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.UpdateConnectionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * A request with only name set yields a one-key object such as {"Name":"x"}, and a request with
 * nothing set yields {}.
 */
internal fun serializeUpdateConnectionOperationBody(context: ExecutionContext, input: UpdateConnectionRequest): ByteArray {
    val serializer = JsonSerializer()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTHPARAMETERS_DESCRIPTOR)
        field(AUTHORIZATIONTYPE_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(INVOCATIONCONNECTIVITYPARAMETERS_DESCRIPTOR)
        field(KMSKEYIDENTIFIER_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    // Null properties are left out entirely rather than written as JSON null.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Nested structures are written by the referenced document serializer inside this object's
        // key.
        input.authParameters?.let { field(AUTHPARAMETERS_DESCRIPTOR, it, ::serializeUpdateConnectionAuthRequestParametersDocument) }
        // Enums are written as their value string, not as the Kotlin constant name.
        input.authorizationType?.let { field(AUTHORIZATIONTYPE_DESCRIPTOR, it.value) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.invocationConnectivityParameters?.let { field(INVOCATIONCONNECTIVITYPARAMETERS_DESCRIPTOR, it, ::serializeConnectivityResourceParametersDocument) }
        input.kmsKeyIdentifier?.let { field(KMSKEYIDENTIFIER_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

/**
 * Descriptor kinds tell the serializer how to write each value, and the serial names become the
 * JSON keys.
 */
private val AUTHPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AuthParameters"))
private val AUTHORIZATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("AuthorizationType"))
private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
private val INVOCATIONCONNECTIVITYPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("InvocationConnectivityParameters"))
private val KMSKEYIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KmsKeyIdentifier"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
