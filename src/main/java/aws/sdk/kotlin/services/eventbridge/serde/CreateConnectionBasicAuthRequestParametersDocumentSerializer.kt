package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.CreateConnectionBasicAuthRequestParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes basic-auth credentials as a JSON object with string keys Username and Password, building
 * both field descriptors on each call and emitting the two values inside one struct on the given
 * serializer. The auth-parameters serializer calls it for its BasicAuthParameters member.
 */
fun serializeCreateConnectionBasicAuthRequestParametersDocument(serializer: Serializer, input: CreateConnectionBasicAuthRequestParameters) {
    val PASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Password"))
    val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Username"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PASSWORD_DESCRIPTOR)
        field(USERNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Both values are passed without a null check, Username first and then Password.
        field(USERNAME_DESCRIPTOR, input.username)
        field(PASSWORD_DESCRIPTOR, input.password)
    }
}
