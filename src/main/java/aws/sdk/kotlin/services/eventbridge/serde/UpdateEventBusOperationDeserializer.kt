/*
 * Turns an UpdateEventBus HTTP response into an UpdateEventBusResponse. A non-success status goes
 * to throwUpdateEventBusError. Otherwise the builder is filled from the payload when there is one,
 * and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.UpdateEventBusResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateEventBusOperationDeserializer : HttpDeserializer.NonStreaming<UpdateEventBusResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateEventBusResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwUpdateEventBusError(context, call, payload)
        }
        val builder = UpdateEventBusResponse.Builder()
        // With a null payload, nothing is read and the builder keeps its defaults.
        if (payload != null) {
            deserializeUpdateEventBusOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
