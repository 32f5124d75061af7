/*
 * Writes a CreateConnectionAuthRequestParameters value as a JSON object whose keys are the five
 * names given to JsonSerialName. Each call builds the field descriptors and groups them in an
 * object descriptor. It then opens a struct on the caller's serializer and passes each non-null
 * member to its own document serializer, which writes the nested object through that same
 * serializer.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.CreateConnectionAuthRequestParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeCreateConnectionAuthRequestParametersDocument(serializer: Serializer, input: CreateConnectionAuthRequestParameters) {
    val APIKEYAUTHPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ApiKeyAuthParameters"))
    val BASICAUTHPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("BasicAuthParameters"))
    val CONNECTIVITYPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ConnectivityParameters"))
    val INVOCATIONHTTPPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("InvocationHttpParameters"))
    val OAUTHPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OAuthParameters"))
    // Fields are registered here in alphabetical order, while the block below writes them in a
    // different order (BasicAuth, OAuth, ApiKey, InvocationHttp, Connectivity).
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APIKEYAUTHPARAMETERS_DESCRIPTOR)
        field(BASICAUTHPARAMETERS_DESCRIPTOR)
        field(CONNECTIVITYPARAMETERS_DESCRIPTOR)
        field(INVOCATIONHTTPPARAMETERS_DESCRIPTOR)
        field(OAUTHPARAMETERS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each member is optional: the let skips a null property, so its key is left out of the
        // object rather than written as null, and with all five null only the enclosing struct is
        // written.
        input.basicAuthParameters?.let { field(BASICAUTHPARAMETERS_DESCRIPTOR, it, ::serializeCreateConnectionBasicAuthRequestParametersDocument) }
        input.oAuthParameters?.let { field(OAUTHPARAMETERS_DESCRIPTOR, it, ::serializeCreateConnectionOAuthRequestParametersDocument) }
        input.apiKeyAuthParameters?.let { field(APIKEYAUTHPARAMETERS_DESCRIPTOR, it, ::serializeCreateConnectionApiKeyAuthRequestParametersDocument) }
        input.invocationHttpParameters?.let { field(INVOCATIONHTTPPARAMETERS_DESCRIPTOR, it, ::serializeConnectionHttpParametersDocument) }
        input.connectivityParameters?.let { field(CONNECTIVITYPARAMETERS_DESCRIPTOR, it, ::serializeConnectivityResourceParametersDocument) }
    }
}
