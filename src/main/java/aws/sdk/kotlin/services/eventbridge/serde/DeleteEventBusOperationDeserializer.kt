/*
 * Turns the HTTP reply to an event-bus delete into a response object. A non-success status goes to
 * throwDeleteEventBusError, whose Nothing return type means it always throws, so the builder is
 * reached only on success.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.DeleteEventBusResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteEventBusOperationDeserializer : HttpDeserializer.NonStreaming<DeleteEventBusResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteEventBusResponse {
        if (!call.response.status.isSuccess()) throwDeleteEventBusError(context, call, payload)

        // No field is read from the payload here, so the response is built with nothing set from
        // the body.
        val builder = DeleteEventBusResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
