/*
 * Builds the DescribeConnection HTTP request: a POST to the root path whose body is the JSON
 * produced by serializeDescribeConnectionOperationBody.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.DescribeConnectionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DescribeConnectionOperationSerializer : HttpSerializer.NonStreaming<DescribeConnectionRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeConnectionRequest): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                // All request data travels in the body, and the path is always the root.
                path.encoded = "/"
            }

            body = HttpBody.fromBytes(serializeDescribeConnectionOperationBody(context, input))
            // setMissing leaves a Content-Type set elsewhere untouched, and an empty body gets no
            // Content-Type at all.
            if (body !is HttpBody.Empty) {
                headers.setMissing("Content-Type", "application/x-amz-json-1.1")
            }
        }
    }
}
