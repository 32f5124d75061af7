/*
 * Writes a ConnectivityResourceConfigurationArn as a JSON object with one member,
 * ResourceConfigurationArn. The function is also passed by reference as the nested writer for
 * ConnectivityResourceParameters.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ConnectivityResourceConfigurationArn
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeConnectivityResourceConfigurationArnDocument(serializer: Serializer, input: ConnectivityResourceConfigurationArn) {
    val RESOURCECONFIGURATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceConfigurationArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOURCECONFIGURATIONARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Unlike Key and Value in the query-string serializer, this field is passed to field with
        // no null check around it.
        field(RESOURCECONFIGURATIONARN_DESCRIPTOR, input.resourceConfigurationArn)
    }
}
