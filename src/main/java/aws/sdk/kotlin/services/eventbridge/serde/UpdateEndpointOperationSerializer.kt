/*
 * Builds the HTTP request for an EventBridge UpdateEndpoint call: a POST to "/" whose body is a
 * JSON object made from the request's non-null members. serializeUpdateEndpointOperationBody
 * writes that object to bytes. UpdateEndpointOperationSerializer wraps those bytes as the body and
 * tags them with a JSON content type. Nested structures and list elements are written by
 * serializeEndpointEventBusDocument, serializeReplicationConfigDocument and
 * serializeRoutingConfigDocument.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.UpdateEndpointRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateEndpointOperationBody(context: ExecutionContext, input: UpdateEndpointRequest): ByteArray {
    val serializer = JsonSerializer()
    
    // Each descriptor pairs a value kind with the JSON key it is written under, and OBJ_DESCRIPTOR
    // groups them as the members of the outer object; they are rebuilt on every call.
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val EVENTBUSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("EventBuses"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val REPLICATIONCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ReplicationConfig"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleArn"))
    val ROUTINGCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RoutingConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        this.field(DESCRIPTION_DESCRIPTOR)
        this.field(EVENTBUSES_DESCRIPTOR)
        this.field(NAME_DESCRIPTOR)
        this.field(REPLICATIONCONFIG_DESCRIPTOR)
        this.field(ROLEARN_DESCRIPTOR)
        this.field(ROUTINGCONFIG_DESCRIPTOR)
    }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is skipped rather than written as JSON null, so a request with every
        // member null gives an object with no keys.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        if (input.eventBuses != null) {
            // A non-null but empty eventBuses still writes the key with an empty array, and each
            // element goes through serializeEndpointEventBusDocument in list order.
            listField(EVENTBUSES_DESCRIPTOR) {
                for (el0 in input.eventBuses) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeEndpointEventBusDocument))
                }
            }
        }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.replicationConfig?.let { field(REPLICATIONCONFIG_DESCRIPTOR, it, ::serializeReplicationConfigDocument) }
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
        input.routingConfig?.let { field(ROUTINGCONFIG_DESCRIPTOR, it, ::serializeRoutingConfigDocument) }
    }

    return serializer.toByteArray()
}

public class UpdateEndpointOperationSerializer : HttpSerializer.NonStreaming<UpdateEndpointRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateEndpointRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeUpdateEndpointOperationBody(context, input))
        // setMissing leaves any Content-Type already on the builder in place, and the header is
        // added only when the body is not Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
