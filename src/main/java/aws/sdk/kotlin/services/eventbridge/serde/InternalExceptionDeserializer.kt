/*
 * Builds an InternalException from an HTTP error reply. A non-null body is parsed as JSON into a
 * fresh builder, and correctErrors then build run in either case, so a reply with no body still
 * produces the exception.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.InternalException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InternalExceptionDeserializer : HttpDeserializer.NonStreaming<InternalException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InternalException {
        val builder = InternalException.Builder()
        if (payload != null) {
            deserializeInternalExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
