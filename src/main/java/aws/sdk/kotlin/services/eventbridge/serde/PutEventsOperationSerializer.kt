/*
 * Builds the HTTP request for PutEvents as a POST to "/" with a JSON body.
 * serializePutEventsOperationBody writes EndpointId and Entries into one JSON object, and each
 * entry is delegated to serializePutEventsRequestEntryDocument. The request serializer then wraps
 * those bytes as the body and adds the JSON 1.1 content type.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.PutEventsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

class PutEventsOperationSerializer : HttpSerializer.NonStreaming<PutEventsRequest> {
    override fun serialize(context: ExecutionContext, input: PutEventsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializePutEventsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type already on the builder, and the header is added only
        // when the body is not Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializePutEventsOperationBody(context: ExecutionContext, input: PutEventsRequest): ByteArray {
    val serializer = JsonSerializer()
    val ENDPOINTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EndpointId"))
    val ENTRIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Entries"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENDPOINTID_DESCRIPTOR)
        field(ENTRIES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are left out of the object rather than written as JSON null.
        input.endpointId?.let { field(ENDPOINTID_DESCRIPTOR, it) }
        // A non-null but empty entries list is still written, as an empty array.
        if (input.entries != null) {
            listField(ENTRIES_DESCRIPTOR) {
                // Entries are written in list order, one nested object each.
                for (el0 in input.entries) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializePutEventsRequestEntryDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}
