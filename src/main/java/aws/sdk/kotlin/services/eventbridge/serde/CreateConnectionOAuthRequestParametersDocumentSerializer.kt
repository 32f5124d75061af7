/*
 * Writes the OAuth settings of a connection request as a JSON object. Its two sub-objects are
 * nested by passing serializer functions by reference to field, so each nested struct is written
 * by its own document serializer.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.CreateConnectionOAuthRequestParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateConnectionOAuthRequestParametersDocument(serializer: Serializer, input: CreateConnectionOAuthRequestParameters) {
    val AUTHORIZATIONENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AuthorizationEndpoint"))
    val CLIENTPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ClientParameters"))
    val HTTPMETHOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("HttpMethod"))
    val OAUTHHTTPPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OAuthHttpParameters"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTHORIZATIONENDPOINT_DESCRIPTOR)
        field(CLIENTPARAMETERS_DESCRIPTOR)
        field(HTTPMETHOD_DESCRIPTOR)
        field(OAUTHHTTPPARAMETERS_DESCRIPTOR)
    }
    // The first three members are required, so they are written without a null check.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Keys are emitted in call order, so ClientParameters comes before AuthorizationEndpoint
        // even though the descriptors are registered the other way round.
        field(CLIENTPARAMETERS_DESCRIPTOR, input.clientParameters, ::serializeCreateConnectionOAuthClientRequestParametersDocument)
        field(AUTHORIZATIONENDPOINT_DESCRIPTOR, input.authorizationEndpoint)
        // The enum is written as its value string, which is the form the wire carries.
        field(HTTPMETHOD_DESCRIPTOR, input.httpMethod.value)
        // When oAuthHttpParameters is null, the OAuthHttpParameters key is left out entirely;
        // otherwise serializeConnectionHttpParametersDocument writes it as a nested object.
        input.oAuthHttpParameters?.let { field(OAUTHHTTPPARAMETERS_DESCRIPTOR, it, ::serializeConnectionHttpParametersDocument) }
    }
}
