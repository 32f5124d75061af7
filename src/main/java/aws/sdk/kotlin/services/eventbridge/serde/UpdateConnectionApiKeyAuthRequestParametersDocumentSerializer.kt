/*
 * Writes the API-key part of a connection update as a JSON object with ApiKeyName and ApiKeyValue
 * string members. The auth parameters serializer hands its ApiKeyAuthParameters member to this
 * function.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.UpdateConnectionApiKeyAuthRequestParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateConnectionApiKeyAuthRequestParametersDocument(serializer: Serializer, input: UpdateConnectionApiKeyAuthRequestParameters) {
    val APIKEYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApiKeyName"))
    val APIKEYVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApiKeyValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APIKEYNAME_DESCRIPTOR)
        field(APIKEYVALUE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each member is written only when non-null, so an input with only apiKeyValue set gives
        // an object that holds just ApiKeyValue and leaves the name out.
        input.apiKeyName?.let { field(APIKEYNAME_DESCRIPTOR, it) }
        input.apiKeyValue?.let { field(APIKEYVALUE_DESCRIPTOR, it) }
    }
}
