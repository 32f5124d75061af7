/*
 * Turns a ListPartnerEventSourceAccounts HTTP response into its response object. A failed status
 * is routed to throwListPartnerEventSourceAccountsError, and a success body to
 * deserializeListPartnerEventSourceAccountsOperationBody.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ListPartnerEventSourceAccountsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListPartnerEventSourceAccountsOperationDeserializer : HttpDeserializer.NonStreaming<ListPartnerEventSourceAccountsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListPartnerEventSourceAccountsResponse {
        if (!call.response.status.isSuccess()) throwListPartnerEventSourceAccountsError(context, call, payload)
        val builder = ListPartnerEventSourceAccountsResponse.Builder()
        // A null payload on a success status leaves every field unset but still passes through
        // correctErrors and build.
        if (payload != null) deserializeListPartnerEventSourceAccountsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
