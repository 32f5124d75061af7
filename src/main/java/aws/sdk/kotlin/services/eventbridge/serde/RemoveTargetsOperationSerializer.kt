/*
 * Builds the HTTP request for removing targets as a POST to "/" with a JSON body. serialize sets
 * the method and path, asks serializeRemoveTargetsOperationBody for the body bytes, and wraps them
 * as the request body. It then sets the JSON 1.1 content type. The body writer maps each non-null
 * request field to its JSON key through per-call field descriptors.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.RemoveTargetsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class RemoveTargetsOperationSerializer : HttpSerializer.NonStreaming<RemoveTargetsRequest> {
    override fun serialize(context: ExecutionContext, input: RemoveTargetsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeRemoveTargetsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type already on the builder and only adds one when absent.
        // The check skips the header for an empty body.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

private fun serializeRemoveTargetsOperationBody(context: ExecutionContext, input: RemoveTargetsRequest): ByteArray {
    val serializer = JsonSerializer()
    // These names are the exact JSON keys written into the request body.
    val EVENTBUSNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EventBusName"))
val FORCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Force"))
val IDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Ids"))
val RULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Rule"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                field(EVENTBUSNAME_DESCRIPTOR)
                    field(FORCE_DESCRIPTOR)
                    field(IDS_DESCRIPTOR)
                    field(RULE_DESCRIPTOR)
            }
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // Each optional field is written only when non-null, so absent fields are left out of
            // the JSON rather than sent as null.
            input.eventBusName?.let { field(EVENTBUSNAME_DESCRIPTOR, it) }
        input.force?.let { field(FORCE_DESCRIPTOR, it) }
        // A non-null but empty ids list still writes the Ids key, with no elements.
        if (input.ids != null) {
            listField(IDS_DESCRIPTOR) {
                for (el0 in input.ids) {
                    serializeString(el0)
                }
            }
        }
            input.rule?.let { field(RULE_DESCRIPTOR, it) }
        }
    return serializer.toByteArray()
}
