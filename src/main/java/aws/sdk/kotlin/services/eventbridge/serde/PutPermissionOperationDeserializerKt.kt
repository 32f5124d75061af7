/*
 * Turns a failed PutPermission HTTP response into a thrown exception. It parses the error code and
 * message from the response headers and payload. It then maps five known codes to their own
 * deserializers, and any other code to a generic EventBridgeException carrying the parsed message.
 * The response is rebuilt around the payload passed in, so the chosen deserializer and the error
 * metadata read the same bytes.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.EventBridgeException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwPutPermissionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries the payload-backed response, so each per-code deserializer below
    // receives that response and not the original one.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the code and message cannot be parsed at all, a generic exception wrapping the cause
        // is thrown instead, with metadata taken from the response but null error details.
        throw EventBridgeException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    val ex = when (errorDetails.code) {
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer()
            .deserialize(context, wrappedCall, payload)
        "InternalException" -> InternalExceptionDeserializer()
            .deserialize(context, wrappedCall, payload)
        "OperationDisabledException" -> OperationDisabledExceptionDeserializer()
            .deserialize(context, wrappedCall, payload)
        "PolicyLengthExceededException" -> PolicyLengthExceededExceptionDeserializer()
            .deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer()
            .deserialize(context, wrappedCall, payload)
        else -> EventBridgeException(errorDetails.message)
    }

    // Metadata is attached to whichever exception was chosen, the generic fallback included; the
    // return type is Nothing, so this function always ends by throwing.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
