/*
 * Produces a PolicyLengthExceededException from an error response, filling its message from the
 * body through deserializePolicyLengthExceededExceptionError.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.PolicyLengthExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PolicyLengthExceededExceptionDeserializer : HttpDeserializer.NonStreaming<PolicyLengthExceededException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PolicyLengthExceededException {
        val builder = PolicyLengthExceededException.Builder()
        // With no payload the message stays unset, but correctErrors and build still run, so an
        // exception comes back either way.
        if (payload != null) {
            deserializePolicyLengthExceededExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
