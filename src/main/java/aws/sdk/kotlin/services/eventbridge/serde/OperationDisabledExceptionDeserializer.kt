/*
 * Turns an error response into an OperationDisabledException, handing the body to
 * deserializeOperationDisabledExceptionError to fill the message.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.OperationDisabledException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class OperationDisabledExceptionDeserializer : HttpDeserializer.NonStreaming<OperationDisabledException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): OperationDisabledException {
        val builder = OperationDisabledException.Builder()
        // A null payload leaves the message unset, yet correctErrors and build still run, so an
        // exception is always returned.
        if (payload != null) {
            deserializeOperationDisabledExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
