/*
 * Builds the POST request for ListPartnerEventSources: the path is "/" and the JSON body comes
 * from serializeListPartnerEventSourcesOperationBody.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ListPartnerEventSourcesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListPartnerEventSourcesOperationSerializer : HttpSerializer.NonStreaming<ListPartnerEventSourcesRequest> {
    override fun serialize(context: ExecutionContext, input: ListPartnerEventSourcesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        // The body is serialized eagerly into a byte array before the request is returned.
        builder.body = HttpBody.fromBytes(serializeListPartnerEventSourcesOperationBody(context, input))
        // The awsJson 1.1 Content-Type is set only for a non-empty body, and only if no
        // Content-Type is already on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
