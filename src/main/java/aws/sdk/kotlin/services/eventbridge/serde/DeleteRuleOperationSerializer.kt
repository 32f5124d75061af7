/*
 * Builds the DeleteRule HTTP request: a POST to the root path whose JSON body comes from
 * serializeDeleteRuleOperationBody.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.DeleteRuleRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteRuleOperationSerializer : HttpSerializer.NonStreaming<DeleteRuleRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteRuleRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The url block applies its lambda to the builder's URL, here only to set the encoded path
        // to the root.
        builder.url {
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeDeleteRuleOperationBody(context, input))
        // The JSON Content-Type is added only when the body is not empty and no Content-Type is
        // already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
