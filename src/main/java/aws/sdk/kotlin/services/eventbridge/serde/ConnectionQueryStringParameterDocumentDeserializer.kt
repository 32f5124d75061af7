/*
 * Builds a ConnectionQueryStringParameter from a JSON object with the keys IsValueSecret, Key and
 * Value. Each value is read into the builder when it is met, in whatever order the input lists
 * them. A key missing from the input leaves that builder property untouched, and correctErrors is
 * called before build.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ConnectionQueryStringParameter
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeConnectionQueryStringParameterDocument(deserializer: Deserializer): ConnectionQueryStringParameter {
    val builder = ConnectionQueryStringParameter.Builder()
    val ISVALUESECRET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IsValueSecret"))
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Key"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ISVALUESECRET_DESCRIPTOR)
        field(KEY_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex reports null. Any other index outside the
        // three descriptors is skipped, so extra keys do not stop the read.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ISVALUESECRET_DESCRIPTOR.index -> builder.isValueSecret = deserializeBoolean()
                KEY_DESCRIPTOR.index -> builder.key = deserializeString()
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
