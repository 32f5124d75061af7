/*
 * Maps an HTTP call to a DeleteEndpointResponse, sending non-success statuses to
 * throwDeleteEndpointError.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.DeleteEndpointResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteEndpointOperationDeserializer : HttpDeserializer.NonStreaming<DeleteEndpointResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteEndpointResponse {
        // The response has no members, so the payload is read only on error.
        if (!call.response.status.isSuccess()) throwDeleteEndpointError(context, call, payload)
        // throwDeleteEndpointError returns Nothing, so this builder is created only for a success
        // status, such as 200.
        val builder = DeleteEndpointResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
