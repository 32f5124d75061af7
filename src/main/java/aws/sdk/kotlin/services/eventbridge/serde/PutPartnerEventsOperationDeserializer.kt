/*
 * Turns a PutPartnerEvents HTTP response into a PutPartnerEventsResponse, handing unsuccessful
 * statuses to throwPutPartnerEventsError and parsing the body otherwise.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.PutPartnerEventsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutPartnerEventsOperationDeserializer : HttpDeserializer.NonStreaming<PutPartnerEventsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutPartnerEventsResponse {
        // throwPutPartnerEventsError returns Nothing, so control reaches the builder only for a
        // successful status.
        if (!call.response.status.isSuccess()) throwPutPartnerEventsError(context, call, payload)

        val builder = PutPartnerEventsResponse.Builder()
        // An absent payload yields a response with no fields set from the body.
        if (payload != null) {
            deserializePutPartnerEventsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
