/*
 * Writes a Condition as a JSON object with the keys Key, Type and Value, each taken as a string
 * from the matching property.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.Condition
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeConditionDocument(serializer: Serializer, input: Condition) {
    val keyDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Key"))
    val typeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    val valueDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Value"))
    // The descriptor lists Key, Type, Value, but the writes below come in the order Type, Key,
    // Value; all descriptors are rebuilt on every call.
    val objDescriptor = SdkObjectDescriptor.build {
        field(keyDescriptor)
        field(typeDescriptor)
        field(valueDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        field(typeDescriptor, input.type)
        field(keyDescriptor, input.key)
        field(valueDescriptor, input.value)
    }
}
