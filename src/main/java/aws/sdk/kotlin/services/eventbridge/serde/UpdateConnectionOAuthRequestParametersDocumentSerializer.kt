/*
 * Writes UpdateConnectionOAuthRequestParameters as a JSON object and hands its two nested
 * structures to other document serializers. ClientParameters goes through
 * serializeUpdateConnectionOAuthClientRequestParametersDocument and OAuthHttpParameters through
 * serializeConnectionHttpParametersDocument. Each is called inside the same serializeStruct block,
 * so the nested object is written under its key.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.UpdateConnectionOAuthRequestParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateConnectionOAuthRequestParametersDocument(serializer: Serializer, input: UpdateConnectionOAuthRequestParameters): Unit {
    val AUTHORIZATIONENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AuthorizationEndpoint"))
    
    
    val CLIENTPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ClientParameters"))
    
    
    // HttpMethod is declared as an enum kind, but the value written for it is the enum's value
    // property, taken at the field call below.
    val HTTPMETHOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("HttpMethod"))
    
    
    val OAUTHHTTPPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OAuthHttpParameters"))
    
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTHORIZATIONENDPOINT_DESCRIPTOR)
        field(CLIENTPARAMETERS_DESCRIPTOR)
        field(HTTPMETHOD_DESCRIPTOR)
        field(OAUTHHTTPPARAMETERS_DESCRIPTOR)
        
    }

    // Fields are written in the order of these statements, with ClientParameters first, not in
    // descriptor order. Any null property is left out of the object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.clientParameters?.let { field(CLIENTPARAMETERS_DESCRIPTOR, it, ::serializeUpdateConnectionOAuthClientRequestParametersDocument) }
        input.authorizationEndpoint?.let { field(AUTHORIZATIONENDPOINT_DESCRIPTOR, it) }
        input.httpMethod?.let { field(HTTPMETHOD_DESCRIPTOR, it.value) }
        input.oAuthHttpParameters?.let { field(OAUTHHTTPPARAMETERS_DESCRIPTOR, it, ::serializeConnectionHttpParametersDocument) }
    }
}
