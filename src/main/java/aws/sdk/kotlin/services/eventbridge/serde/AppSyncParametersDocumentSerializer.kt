/*
 * Writes an AppSyncParameters value as a JSON object under the same GraphQLOperation key that the
 * matching deserializer reads.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.AppSyncParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeAppSyncParametersDocument(serializer: Serializer, input: AppSyncParameters) {
    val GRAPHQLOPERATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GraphQLOperation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(GRAPHQLOPERATION_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null graphQlOperation writes no key at all, rather than a JSON null.
        input.graphQlOperation?.let { field(GRAPHQLOPERATION_DESCRIPTOR, it) }
    }
}
