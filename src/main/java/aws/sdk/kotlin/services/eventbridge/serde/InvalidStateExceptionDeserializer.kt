/*
 * Builds an InvalidStateException from an HTTP error reply. Any non-null body goes to
 * deserializeInvalidStateExceptionError to fill the builder, and correctErrors then runs before
 * build, so a reply with no body still yields an exception.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.InvalidStateException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InvalidStateExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidStateException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidStateException {
        val builder = InvalidStateException.Builder()
        if (payload != null) {
            deserializeInvalidStateExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
