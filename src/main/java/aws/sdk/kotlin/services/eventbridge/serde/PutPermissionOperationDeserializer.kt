/*
 * Returns an empty PutPermissionResponse for a successful status without reading the body; other
 * statuses are passed to throwPutPermissionError.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.PutPermissionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutPermissionOperationDeserializer : HttpDeserializer.NonStreaming<PutPermissionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutPermissionResponse {
        if (!call.response.status.isSuccess()) throwPutPermissionError(context, call, payload)

        // The payload is ignored here, so the response carries no fields from the body.
        val builder = PutPermissionResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
