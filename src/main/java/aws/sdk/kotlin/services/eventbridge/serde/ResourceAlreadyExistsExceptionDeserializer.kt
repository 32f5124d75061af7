/*
 * Builds a ResourceAlreadyExistsException from an error response, with the message filled from the
 * body by deserializeResourceAlreadyExistsExceptionError.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ResourceAlreadyExistsException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ResourceAlreadyExistsExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceAlreadyExistsException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceAlreadyExistsException {
        val builder = ResourceAlreadyExistsException.Builder()
        // A null payload skips parsing, but correctErrors and build still run, so an exception is
        // returned either way.
        if (payload != null) {
            deserializeResourceAlreadyExistsExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
