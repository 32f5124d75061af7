/*
 * Turns an HTTP error reply into an IllegalStatusException. The builder starts empty, and a
 * non-null body is parsed into it as JSON. correctErrors then runs before build, so a reply with
 * no body still yields an exception.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.IllegalStatusException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class IllegalStatusExceptionDeserializer : HttpDeserializer.NonStreaming<IllegalStatusException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): IllegalStatusException {
        val builder = IllegalStatusException.Builder()
        if (payload != null) {
            deserializeIllegalStatusExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
