/*
 * Builds a CreateConnectionResponse from an HTTP call, reading the JSON body only when the status
 * is a success.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.CreateConnectionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateConnectionOperationDeserializer : HttpDeserializer.NonStreaming<CreateConnectionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateConnectionResponse {
        // throwCreateConnectionError returns Nothing, so on a non-success status, for example 400,
        // the lines below never run.
        if (!call.response.status.isSuccess()) throwCreateConnectionError(context, call, payload)
        val builder = CreateConnectionResponse.Builder()
        // An absent payload yields a response with every property unset.
        if (payload != null) deserializeCreateConnectionOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
