/*
 * Turns a PutRule HTTP response into a PutRuleResponse. Non-success statuses go to
 * throwPutRuleError, and any other response fills a builder from the JSON body.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.PutRuleResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutRuleOperationDeserializer : HttpDeserializer.NonStreaming<PutRuleResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): PutRuleResponse {
        if (!call.response.status.isSuccess()) throwPutRuleError(context, call, payload)

        val builder = PutRuleResponse.Builder()

        // A null payload leaves every field unset and does not fail.
        if (payload != null) {
            deserializePutRuleOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}
