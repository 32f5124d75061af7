/*
 * Builds the HTTP request for deleting an event bus. It is a POST to the root path, and its JSON
 * body comes from serializeDeleteEventBusOperationBody.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.DeleteEventBusRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteEventBusOperationSerializer : HttpSerializer.NonStreaming<DeleteEventBusRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteEventBusRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"

        builder.body = HttpBody.fromBytes(serializeDeleteEventBusOperationBody(context, input))
        // Content-Type is added only when the body is non-empty, and setMissing keeps any
        // Content-Type value that is already on the headers.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
