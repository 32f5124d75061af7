/*
 * Reads a ConnectionHttpParameters object whose three members are JSON arrays of body, header and
 * query-string parameter objects. Each array is read with deserializeList. Each non-null element
 * is handed to its element type's document deserializer, which reads its own object from the same
 * deserializer before the list loop moves on. The lists fill the builder, which is finished with
 * correctErrors and build.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ConnectionBodyParameter
import aws.sdk.kotlin.services.eventbridge.model.ConnectionHeaderParameter
import aws.sdk.kotlin.services.eventbridge.model.ConnectionHttpParameters
import aws.sdk.kotlin.services.eventbridge.model.ConnectionQueryStringParameter
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeConnectionHttpParametersDocument(deserializer: Deserializer): ConnectionHttpParameters {
    val builder = ConnectionHttpParameters.Builder()
    val BODYPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("BodyParameters"))
    val HEADERPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("HeaderParameters"))
    val QUERYSTRINGPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("QueryStringParameters"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BODYPARAMETERS_DESCRIPTOR)
        field(HEADERPARAMETERS_DESCRIPTOR)
        field(QUERYSTRINGPARAMETERS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Null list elements are skipped.
                BODYPARAMETERS_DESCRIPTOR.index -> builder.bodyParameters = deserializer.deserializeList(BODYPARAMETERS_DESCRIPTOR) {
                    // A new list is made for each array, so if a key repeats, the later array
                    // replaces the earlier one rather than adding to it.
                    val col0 = mutableListOf<ConnectionBodyParameter>()
                    while (hasNextElement()) {
                        // For example, an array of [obj, null, obj] yields a list of two, because
                        // deserializeNull reads past the null and the next hasNextElement check
                        // starts at the following element.
                        if (nextHasValue()) col0.add(deserializeConnectionBodyParameterDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                // Header elements go through deserializeConnectionHeaderParameterDocument, which
                // skips unknown keys inside each element just as this loop does at the outer
                // level.
                HEADERPARAMETERS_DESCRIPTOR.index -> builder.headerParameters = deserializer.deserializeList(HEADERPARAMETERS_DESCRIPTOR) {
                    val col0 = mutableListOf<ConnectionHeaderParameter>()
                    while (hasNextElement()) {
                        if (nextHasValue()) col0.add(deserializeConnectionHeaderParameterDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                QUERYSTRINGPARAMETERS_DESCRIPTOR.index -> builder.queryStringParameters = deserializer.deserializeList(QUERYSTRINGPARAMETERS_DESCRIPTOR) {
                    val col0 = mutableListOf<ConnectionQueryStringParameter>()
                    while (hasNextElement()) {
                        if (nextHasValue()) col0.add(deserializeConnectionQueryStringParameterDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
