/*
 * Builds a ManagedRuleException from an error response, parsing the body with
 * deserializeManagedRuleExceptionError only when a payload exists.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ManagedRuleException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ManagedRuleExceptionDeserializer : HttpDeserializer.NonStreaming<ManagedRuleException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ManagedRuleException {
        val builder = ManagedRuleException.Builder()
        if (payload != null) {
            deserializeManagedRuleExceptionError(builder, payload)
        }
        // Even with no payload the builder is corrected and built, giving an exception with no
        // parsed fields.
        builder.correctErrors()
        return builder.build()
    }
}
