/*
 * Turns a ListPartnerEventSources HTTP call into a response object. A non-success status is routed
 * to the error function, which never returns, and any other status has its body parsed into a
 * builder that is then built.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ListPartnerEventSourcesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListPartnerEventSourcesOperationDeserializer : HttpDeserializer.NonStreaming<ListPartnerEventSourcesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListPartnerEventSourcesResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwListPartnerEventSourcesError(context, call, payload)
        val builder = ListPartnerEventSourcesResponse.Builder()
        // A null payload leaves every field unset, and the builder is still corrected and built.
        if (payload != null) {
            deserializeListPartnerEventSourcesOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
