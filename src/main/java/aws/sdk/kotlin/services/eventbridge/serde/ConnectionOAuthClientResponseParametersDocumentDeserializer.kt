/*
 * Reads a ConnectionOAuthClientResponseParameters from a JSON object by filling a builder field by
 * field and then building it, with ClientID as the only mapped key.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ConnectionOAuthClientResponseParameters
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeConnectionOAuthClientResponseParametersDocument(deserializer: Deserializer): ConnectionOAuthClientResponseParameters {
    val builder = ConnectionOAuthClientResponseParameters.Builder()
    val CLIENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientID"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the object's end, which exits the loop; keys not in
        // OBJ_DESCRIPTOR are skipped rather than failing the read.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CLIENTID_DESCRIPTOR.index -> builder.clientId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the loop, so it sees every field that was read.
    builder.correctErrors()
    return builder.build()
}
