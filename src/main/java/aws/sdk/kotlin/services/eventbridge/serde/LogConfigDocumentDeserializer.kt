/*
 * Reads a LogConfig object whose two members, IncludeDetail and Level, arrive as strings and are
 * mapped to their enum types.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.IncludeDetail
import aws.sdk.kotlin.services.eventbridge.model.Level
import aws.sdk.kotlin.services.eventbridge.model.LogConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLogConfigDocument(deserializer: Deserializer): LogConfig {
    val builder = LogConfig.Builder()
    val INCLUDEDETAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("IncludeDetail"))
    val LEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Level"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INCLUDEDETAIL_DESCRIPTOR)
        field(LEVEL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each enum is built with fromValue from the raw string, and
                // serializeLogConfigDocument writes the same keys from each enum's value property.
                INCLUDEDETAIL_DESCRIPTOR.index -> builder.includeDetail = IncludeDetail.fromValue(deserializeString())
                LEVEL_DESCRIPTOR.index -> builder.level = Level.fromValue(deserializeString())
                // A missing member leaves its field unset, and members other than these two are
                // skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors and then build run after the whole object has been consumed.
    builder.correctErrors()
    return builder.build()
}
