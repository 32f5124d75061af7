/*
 * Produces an InvalidEventPatternException for an HTTP error reply. When the reply carries a body,
 * it is parsed as JSON into the builder. correctErrors then build run whether or not a body was
 * present.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.InvalidEventPatternException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InvalidEventPatternExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidEventPatternException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidEventPatternException {
        val builder = InvalidEventPatternException.Builder()
        if (payload != null) {
            deserializeInvalidEventPatternExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
