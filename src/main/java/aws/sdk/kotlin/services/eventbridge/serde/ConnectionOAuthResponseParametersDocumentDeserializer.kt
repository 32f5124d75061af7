/*
 * Reads a JSON object into a ConnectionOAuthResponseParameters by filling a builder as each field
 * arrives. The field descriptors map the JSON names to indices, and the object descriptor
 * registers them. The struct loop then dispatches on each index. Plain strings are read directly,
 * HttpMethod is converted from its string form through ConnectionOAuthHttpMethod.fromValue, and
 * the two nested objects are passed to their own document deserializers. Once the object ends,
 * correctErrors runs on the builder before build.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ConnectionOAuthHttpMethod
import aws.sdk.kotlin.services.eventbridge.model.ConnectionOAuthResponseParameters
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeConnectionOAuthResponseParametersDocument(deserializer: Deserializer): ConnectionOAuthResponseParameters {
    val builder = ConnectionOAuthResponseParameters.Builder()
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
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null at the end of the object. If a field appears
        // twice, the later value overwrites the earlier one in the builder.
        loop@while (true) {
            // Any index other than the four descriptors' indices or null falls to skipValue, so
            // unexpected keys are passed over instead of being read.
            when (findNextFieldIndex()) {
                AUTHORIZATIONENDPOINT_DESCRIPTOR.index -> builder.authorizationEndpoint = deserializeString()
                CLIENTPARAMETERS_DESCRIPTOR.index -> builder.clientParameters = deserializeConnectionOAuthClientResponseParametersDocument(deserializer)
                HTTPMETHOD_DESCRIPTOR.index -> builder.httpMethod = ConnectionOAuthHttpMethod.fromValue(deserializeString())
                OAUTHHTTPPARAMETERS_DESCRIPTOR.index -> builder.oAuthHttpParameters = deserializeConnectionHttpParametersDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
