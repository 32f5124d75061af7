/*
 * Reads a JSON object holding an ApiKeyName string into a ConnectionApiKeyAuthResponseParameters.
 * It reads from a deserializer supplied by the caller, as the ApiKeyAuthParameters field of the
 * connection auth response does.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ConnectionApiKeyAuthResponseParameters
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeConnectionApiKeyAuthResponseParametersDocument(deserializer: Deserializer): ConnectionApiKeyAuthResponseParameters {
    val builder = ConnectionApiKeyAuthResponseParameters.Builder()
    val apiKeyNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApiKeyName"))
    val objDescriptor = SdkObjectDescriptor.build { 
        field(apiKeyNameDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        // Loops until findNextFieldIndex returns null at the end of the object; any other key has
        // its value skipped, so {"ApiKeyName":"k","X":1} yields apiKeyName "k".
        loop@while (true) {
            when (findNextFieldIndex()) {
                apiKeyNameDescriptor.index -> builder.apiKeyName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
