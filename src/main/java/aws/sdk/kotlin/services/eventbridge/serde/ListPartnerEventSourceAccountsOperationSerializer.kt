/*
 * Builds the HTTP request for ListPartnerEventSourceAccounts as a POST to the root path, with the
 * JSON body produced by serializeListPartnerEventSourceAccountsOperationBody.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ListPartnerEventSourceAccountsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListPartnerEventSourceAccountsOperationSerializer : HttpSerializer.NonStreaming<ListPartnerEventSourceAccountsRequest> {
    override fun serialize(context: ExecutionContext, input: ListPartnerEventSourceAccountsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeListPartnerEventSourceAccountsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a body that is not Empty, and setMissing keeps any value
        // that was already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
