/*
 * Builds the HTTP request for deleting a partner event source. It is a POST to the root path, and
 * its JSON body comes from serializeDeletePartnerEventSourceOperationBody.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.DeletePartnerEventSourceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeletePartnerEventSourceOperationSerializer : HttpSerializer.NonStreaming<DeletePartnerEventSourceRequest> {
    override fun serialize(context: ExecutionContext, input: DeletePartnerEventSourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"

        builder.body = HttpBody.fromBytes(serializeDeletePartnerEventSourceOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // The JSON Content-Type is set only for a non-empty body, and setMissing does not
            // overwrite a Content-Type that is already present on the headers.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
