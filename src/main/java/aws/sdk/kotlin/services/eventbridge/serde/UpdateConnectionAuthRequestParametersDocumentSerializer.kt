/*
 * Writes the auth parameters of a connection update as a JSON object. Each nested struct is handed
 * to its own document serializer, and only the members that are set are written.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.UpdateConnectionAuthRequestParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateConnectionAuthRequestParametersDocument(serializer: Serializer, input: UpdateConnectionAuthRequestParameters) {
    val APIKEYAUTHPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ApiKeyAuthParameters"))
    val BASICAUTHPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("BasicAuthParameters"))
    val CONNECTIVITYPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ConnectivityParameters"))
    val INVOCATIONHTTPPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("InvocationHttpParameters"))
    val OAUTHPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OAuthParameters"))
    // Registration order here is alphabetical and differs from the order in which the members are
    // written below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APIKEYAUTHPARAMETERS_DESCRIPTOR)
        field(BASICAUTHPARAMETERS_DESCRIPTOR)
        field(CONNECTIVITYPARAMETERS_DESCRIPTOR)
        field(INVOCATIONHTTPPARAMETERS_DESCRIPTOR)
        field(OAUTHPARAMETERS_DESCRIPTOR)
    }
    // Each ?.let skips a null member entirely. An input with only oAuthParameters set yields a
    // single OAuthParameters key, and an input with every member null yields an object with no
    // members.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.basicAuthParameters?.let { field(BASICAUTHPARAMETERS_DESCRIPTOR, it, ::serializeUpdateConnectionBasicAuthRequestParametersDocument) }
        input.oAuthParameters?.let { field(OAUTHPARAMETERS_DESCRIPTOR, it, ::serializeUpdateConnectionOAuthRequestParametersDocument) }
        input.apiKeyAuthParameters?.let { field(APIKEYAUTHPARAMETERS_DESCRIPTOR, it, ::serializeUpdateConnectionApiKeyAuthRequestParametersDocument) }
        // Unlike the other three members, invocation HTTP and connectivity parameters go to
        // serializeConnectionHttpParametersDocument and
        // serializeConnectivityResourceParametersDocument rather than to update-specific
        // serializers.
        input.invocationHttpParameters?.let { field(INVOCATIONHTTPPARAMETERS_DESCRIPTOR, it, ::serializeConnectionHttpParametersDocument) }
        input.connectivityParameters?.let { field(CONNECTIVITYPARAMETERS_DESCRIPTOR, it, ::serializeConnectivityResourceParametersDocument) }
    }
}
