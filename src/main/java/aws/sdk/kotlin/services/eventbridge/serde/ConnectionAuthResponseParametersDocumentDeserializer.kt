/*
 * Reads the auth parameters section of a connection response. Each of the five keys holds a nested
 * object, and each is handed to its own document deserializer. That deserializer reads from the
 * same deserializer and returns a finished model, which is stored on the builder. Unknown keys are
 * skipped.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ConnectionAuthResponseParameters
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeConnectionAuthResponseParametersDocument(deserializer: Deserializer): ConnectionAuthResponseParameters {
    val builder = ConnectionAuthResponseParameters.Builder()
    // All five fields are declared SerialKind.Struct because their values are JSON objects, not
    // scalars.
    val apiKeyAuthParametersDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ApiKeyAuthParameters"))
    val basicAuthParametersDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("BasicAuthParameters"))
    val connectivityParametersDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ConnectivityParameters"))
    val invocationHttpParametersDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("InvocationHttpParameters"))
    val oAuthParametersDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OAuthParameters"))
    val objDescriptor = SdkObjectDescriptor.build { 
        field(apiKeyAuthParametersDescriptor)
        field(basicAuthParametersDescriptor)
        field(connectivityParametersDescriptor)
        field(invocationHttpParametersDescriptor)
        field(oAuthParametersDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Passes the outer deserializer, not the struct iterator, so the nested function
                // consumes the object value at the current position before the loop asks for the
                // next key.
                apiKeyAuthParametersDescriptor.index -> builder.apiKeyAuthParameters = deserializeConnectionApiKeyAuthResponseParametersDocument(deserializer)
                basicAuthParametersDescriptor.index -> builder.basicAuthParameters = deserializeConnectionBasicAuthResponseParametersDocument(deserializer)
                connectivityParametersDescriptor.index -> builder.connectivityParameters = deserializeDescribeConnectionConnectivityParametersDocument(deserializer)
                invocationHttpParametersDescriptor.index -> builder.invocationHttpParameters = deserializeConnectionHttpParametersDocument(deserializer)
                oAuthParametersDescriptor.index -> builder.oAuthParameters = deserializeConnectionOAuthResponseParametersDocument(deserializer)
                // The end of the outer object ends the loop; builder properties for keys that
                // never appeared are never assigned.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
