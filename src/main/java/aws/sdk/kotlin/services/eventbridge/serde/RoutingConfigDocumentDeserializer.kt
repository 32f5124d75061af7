/*
 * Reads a RoutingConfig object from a deserializer positioned at it. The FailoverConfig member
 * goes to deserializeFailoverConfigDocument on the same deserializer, so the nested call advances
 * the shared read position.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.RoutingConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRoutingConfigDocument(deserializer: Deserializer): RoutingConfig {
    val builder = RoutingConfig.Builder()
    val FAILOVERCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("FailoverConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FAILOVERCONFIG_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested call must consume the whole FailoverConfig object before the loop
                // asks for the next key.
                FAILOVERCONFIG_DESCRIPTOR.index -> builder.failoverConfig = deserializeFailoverConfigDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Reached after the closing brace; a body without FailoverConfig leaves failoverConfig unset
    // when correctErrors and build run.
    builder.correctErrors()
    return builder.build()
}
