/*
 * Builds the HTTP request for PutPermission: a POST to the root path whose body is the JSON
 * produced by serializePutPermissionOperationBody.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.PutPermissionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutPermissionOperationSerializer : HttpSerializer.NonStreaming<PutPermissionRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: PutPermissionRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // PutRule also posts to "/", so the path alone does not tell the operations apart.
            path.encoded = "/"
        }
        val payload = serializePutPermissionOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The JSON content type is set only for a non-Empty body, and setMissing leaves any
        // Content-Type the builder already has unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
