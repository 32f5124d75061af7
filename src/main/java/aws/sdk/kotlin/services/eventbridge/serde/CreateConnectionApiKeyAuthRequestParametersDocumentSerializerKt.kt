/*
 * Writes CreateConnectionApiKeyAuthRequestParameters as a nested struct into a serializer supplied
 * by the caller, so the result can be embedded inside an enclosing request document.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.CreateConnectionApiKeyAuthRequestParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeCreateConnectionApiKeyAuthRequestParametersDocument(serializer: Serializer, input: CreateConnectionApiKeyAuthRequestParameters) {
    val APIKEYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApiKeyName"))
    val APIKEYVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApiKeyValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APIKEYNAME_DESCRIPTOR)
        field(APIKEYVALUE_DESCRIPTOR)
    }
    // Unlike the CreateArchive body, both keys are written unconditionally, with no null check
    // that would skip either of them.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(APIKEYNAME_DESCRIPTOR, input.apiKeyName)
        field(APIKEYVALUE_DESCRIPTOR, input.apiKeyValue)
    }
}
