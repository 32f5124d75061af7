/*
 * Reads a DescribeConnectionResourceParameters object with two string members,
 * ResourceAssociationArn and ResourceConfigurationArn, from the deserializer it is handed. It is
 * also the nested reader used for ResourceParameters when connectivity parameters are read.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.DescribeConnectionResourceParameters
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDescribeConnectionResourceParametersDocument(deserializer: Deserializer): DescribeConnectionResourceParameters {
    val builder = DescribeConnectionResourceParameters.Builder()
    val RESOURCEASSOCIATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceAssociationArn"))
    val RESOURCECONFIGURATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceConfigurationArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOURCEASSOCIATIONARN_DESCRIPTOR)
        field(RESOURCECONFIGURATIONARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Members may arrive in any order, because each one is matched by descriptor index. An
            // object listing ResourceConfigurationArn before ResourceAssociationArn fills both
            // fields the same way, and a repeated member keeps the last value read.
            when (findNextFieldIndex()) {
                RESOURCEASSOCIATIONARN_DESCRIPTOR.index -> builder.resourceAssociationArn = deserializeString()
                RESOURCECONFIGURATIONARN_DESCRIPTOR.index -> builder.resourceConfigurationArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
