/*
 * Converts a failed partner event source delete reply into a thrown exception. The error code and
 * message are first parsed from the headers and payload. The code then picks a specific exception
 * deserializer or falls back to a generic EventBridgeException. The exception always gets the
 * response metadata before it is thrown.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.EventBridgeException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeletePartnerEventSourceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A parse failure is rethrown as an EventBridgeException with the cause kept, and metadata is
    // set with null error details because none could be read.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        val e = EventBridgeException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // Three codes are mapped: ConcurrentModificationException, InternalException and
    // OperationDisabledException. Any other code, for example one naming a missing resource,
    // reaches the else branch and keeps only the parsed message.
    val ex = when (errorDetails.code) {
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OperationDisabledException" -> OperationDisabledExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EventBridgeException(errorDetails.message)
    }
    // Metadata is taken from wrappedResponse, which carries the payload, for both the specific and
    // the generic exceptions.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}
