/*
 * Writes a RoutingConfig as a JSON object whose one member, FailoverConfig, is written by
 * serializeFailoverConfigDocument, under the same serial name that
 * deserializeRoutingConfigDocument reads.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.RoutingConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRoutingConfigDocument(serializer: Serializer, input: RoutingConfig) {
    val FAILOVERCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("FailoverConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FAILOVERCONFIG_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // input.failoverConfig is passed without a ?.let guard, unlike the optional members in the
        // update serializers.
        field(FAILOVERCONFIG_DESCRIPTOR, input.failoverConfig, ::serializeFailoverConfigDocument)
    }
}
