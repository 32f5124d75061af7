/*
 * Reads a JSON object into an AppSyncParameters value: a descriptor names the one known key, a
 * loop walks the object's keys and fills a builder, and the builder is corrected and built only
 * once the whole object has been consumed.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.AppSyncParameters
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAppSyncParametersDocument(deserializer: Deserializer): AppSyncParameters {
    val builder = AppSyncParameters.Builder()
    val GRAPHQLOPERATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GraphQLOperation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(GRAPHQLOPERATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                GRAPHQLOPERATION_DESCRIPTOR.index -> builder.graphQlOperation = deserializeString()
                // A null index marks the end of the object; any other key not matched above goes
                // to skipValue, so extra fields are ignored.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
