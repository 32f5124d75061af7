/*
 * Writes a ConnectionHttpParameters value as one JSON object with up to three list members:
 * header, query string and body parameters. The field descriptors are built on each call and
 * registered in an object descriptor, which serializeStruct then uses to write the object. Each
 * list's elements are handed to that element type's own document serializer, so each element
 * becomes a nested object in the array.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ConnectionHttpParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeConnectionHttpParametersDocument(
    serializer: Serializer,
    input: ConnectionHttpParameters
) {
    val BODYPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("BodyParameters"))
    val HEADERPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("HeaderParameters"))
    val QUERYSTRINGPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("QueryStringParameters"))
    // The descriptor registers body, header, query, but the block below writes header, query,
    // body.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BODYPARAMETERS_DESCRIPTOR)
        field(HEADERPARAMETERS_DESCRIPTOR)
        field(QUERYSTRINGPARAMETERS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list writes no key at all; otherwise asSdkSerializable pairs each element with
        // its serializer function so the list writer can call it per element.
        input.headerParameters?.let {
            listField(HEADERPARAMETERS_DESCRIPTOR) {
                for (inputIter0 in it) {
                    serializeSdkSerializable(asSdkSerializable(inputIter0, ::serializeConnectionHeaderParameterDocument))
                }
            }
        }
        input.queryStringParameters?.let {
            listField(QUERYSTRINGPARAMETERS_DESCRIPTOR) {
                for (inputIter0 in it) {
                    serializeSdkSerializable(asSdkSerializable(inputIter0, ::serializeConnectionQueryStringParameterDocument))
                }
            }
        }
        // Body parameters are written last, after headers and query strings.
        input.bodyParameters?.let {
            listField(BODYPARAMETERS_DESCRIPTOR) {
                for (inputIter0 in it) {
                    serializeSdkSerializable(asSdkSerializable(inputIter0, ::serializeConnectionBodyParameterDocument))
                }
            }
        }
    }
}
