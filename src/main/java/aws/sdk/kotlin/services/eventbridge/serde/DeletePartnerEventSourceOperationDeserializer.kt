/*
 * Turns the HTTP reply to a partner event source delete into a response object. A non-success
 * status goes to throwDeletePartnerEventSourceError, which always throws, so the empty builder
 * below runs only when the status is a success.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.DeletePartnerEventSourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeletePartnerEventSourceOperationDeserializer : HttpDeserializer.NonStreaming<DeletePartnerEventSourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeletePartnerEventSourceResponse {
        if (!call.response.status.isSuccess()) throwDeletePartnerEventSourceError(context, call, payload)

        // The payload is not read on success, so no response field is filled from the body.
        val builder = DeletePartnerEventSourceResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
