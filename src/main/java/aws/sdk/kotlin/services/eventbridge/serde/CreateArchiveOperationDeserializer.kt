/*
 * Turns an HTTP response into a CreateArchiveResponse. A non-success status is passed to
 * throwCreateArchiveError; otherwise a present payload is parsed into a builder, which is then
 * finished.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.CreateArchiveResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateArchiveOperationDeserializer : HttpDeserializer.NonStreaming<CreateArchiveResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateArchiveResponse {
        if (!call.response.status.isSuccess()) throwCreateArchiveError(context, call, payload)

        val builder = CreateArchiveResponse.Builder()
        // A null payload leaves every builder property unset, yet a response is still built.
        if (payload != null) {
            deserializeCreateArchiveOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
