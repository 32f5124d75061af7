/*
 * Builds the HTTP request for PutPartnerEvents: a POST to the root path whose body is the JSON
 * produced by serializePutPartnerEventsOperationBody.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.PutPartnerEventsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutPartnerEventsOperationSerializer : HttpSerializer.NonStreaming<PutPartnerEventsRequest> {
    override fun serialize(context: ExecutionContext, input: PutPartnerEventsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializePutPartnerEventsOperationBody(context, input))
        // Content-Type is added only for a non-empty body and only if no header of that name is
        // already set, so a caller-supplied value wins.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
