/*
 * Writes a ConnectivityResourceParameters as a JSON object with a single member,
 * ResourceParameters, which is itself an object written by
 * serializeConnectivityResourceConfigurationArnDocument.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ConnectivityResourceParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeConnectivityResourceParametersDocument(serializer: Serializer, input: ConnectivityResourceParameters) {
    val RESOURCEPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ResourceParameters"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOURCEPARAMETERS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When resourceParameters is null, nothing is written inside the struct, so the result is
        // an empty object. Otherwise the imported field overload takes the nested value together
        // with the function that writes it.
        input.resourceParameters?.let {field(RESOURCEPARAMETERS_DESCRIPTOR, it, ::serializeConnectivityResourceConfigurationArnDocument)}
    }
}
