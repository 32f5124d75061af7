/*
 * Reads a DescribeConnectionConnectivityParameters object from a deserializer already positioned
 * at it. Its one nested member, ResourceParameters, is handed to
 * deserializeDescribeConnectionResourceParametersDocument on the same deserializer.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.DescribeConnectionConnectivityParameters
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDescribeConnectionConnectivityParametersDocument(deserializer: Deserializer): DescribeConnectionConnectivityParameters {
    val builder = DescribeConnectionConnectivityParameters.Builder()
    val RESOURCEPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ResourceParameters"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOURCEPARAMETERS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex gives the index of the next member, or null once the object ends.
            // A member not registered in OBJ_DESCRIPTOR matches no descriptor and falls to
            // skipValue, which consumes it so reading can go on.
            when (findNextFieldIndex()) {
                RESOURCEPARAMETERS_DESCRIPTOR.index -> builder.resourceParameters = deserializeDescribeConnectionResourceParametersDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder before build, whether or not ResourceParameters was
    // present.
    builder.correctErrors()
    return builder.build()
}
