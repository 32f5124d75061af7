/*
 * Maps an HTTP call to a DeleteRuleResponse. A non-success status goes to throwDeleteRuleError,
 * which never returns.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.DeleteRuleResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteRuleOperationDeserializer : HttpDeserializer.NonStreaming<DeleteRuleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteRuleResponse {
        if (!call.response.status.isSuccess()) throwDeleteRuleError(context, call, payload)

        // No members are read from the body, so on success the payload is ignored and the builder
        // is finished straight away.
        val builder = DeleteRuleResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
