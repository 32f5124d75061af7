/*
 * Reads one JSON object into a ConnectionHeaderParameter. Three field descriptors are registered
 * on an object descriptor, the struct loop copies each matching key into a builder, and the
 * builder is then finished with correctErrors and build.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ConnectionHeaderParameter
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeConnectionHeaderParameterDocument(deserializer: Deserializer): ConnectionHeaderParameter {
    val builder = ConnectionHeaderParameter.Builder()
    val ISVALUESECRET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IsValueSecret"))
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Key"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ISVALUESECRET_DESCRIPTOR)
        field(KEY_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys arrive in payload order. An unknown key is skipped, a repeated key overwrites
            // the earlier value, and an absent key leaves that builder property unset.
            when (findNextFieldIndex()) {
                ISVALUESECRET_DESCRIPTOR.index -> builder.isValueSecret = deserializeBoolean()
                KEY_DESCRIPTOR.index -> builder.key = deserializeString()
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                // A null index means the object has no more keys.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
