/*
 * Turns the HTTP response of an UpdateConnection call into an UpdateConnectionResponse. When the
 * status is not a success, it passes the response to throwUpdateConnectionError instead.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.UpdateConnectionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateConnectionOperationDeserializer : HttpDeserializer.NonStreaming<UpdateConnectionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateConnectionResponse {
        val response = call.response

        // Non-success statuses reach throwUpdateConnectionError before any body parsing, together
        // with the raw payload.
        if (!response.status.isSuccess()) throwUpdateConnectionError(context, call, payload)

        val builder = UpdateConnectionResponse.Builder()
        
        // A null payload skips body parsing, so the builder keeps its initial field values.
        if (payload != null) {
            deserializeUpdateConnectionOperationBody(builder, payload)
        }
        
        // correctErrors runs after parsing and before build.
        builder.correctErrors()
        return builder.build()
    }
}
