/*
 * Reads a JSON object into a ConnectionBasicAuthResponseParameters, keeping only the Username
 * string. The caller supplies a deserializer positioned at the object, as for the
 * BasicAuthParameters field.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ConnectionBasicAuthResponseParameters
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeConnectionBasicAuthResponseParametersDocument(deserializer: Deserializer): ConnectionBasicAuthResponseParameters {
    val builder = ConnectionBasicAuthResponseParameters.Builder()
    val usernameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Username"))
    val objDescriptor = SdkObjectDescriptor.build { 
        field(usernameDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            // For {"Username":"u","Other":"p"} the first key sets username to "u", and the second
            // falls to else and is skipped.
            when (findNextFieldIndex()) {
                usernameDescriptor.index -> builder.username = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
