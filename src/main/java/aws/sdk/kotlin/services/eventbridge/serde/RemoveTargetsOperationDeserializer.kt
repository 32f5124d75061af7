/*
 * Turns the HTTP response of a remove-targets call into either a RemoveTargetsResponse or a thrown
 * exception. deserialize checks the status first. On failure, throwRemoveTargetsError reads the
 * error code from the headers and payload, then picks a per-code exception deserializer. On
 * success, deserializeRemoveTargetsOperationBody walks the JSON body into the response builder and
 * hands each FailedEntries element to deserializeRemoveTargetsResultEntryDocument. The builder is
 * then corrected and built.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.EventBridgeException
import aws.sdk.kotlin.services.eventbridge.model.RemoveTargetsResponse
import aws.sdk.kotlin.services.eventbridge.model.RemoveTargetsResultEntry
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class RemoveTargetsOperationDeserializer : HttpDeserializer.NonStreaming<RemoveTargetsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RemoveTargetsResponse {
        // throwRemoveTargetsError returns Nothing, so a non-success status never reaches the
        // builder below.
        if (!call.response.status.isSuccess()) throwRemoveTargetsError(context, call, payload)

        val builder = RemoveTargetsResponse.Builder()
        // A null payload leaves both fields unset, but a response is still built.
        if (payload != null) {
            deserializeRemoveTargetsOperationBody(builder, payload)
        }
        // correctErrors runs whether or not a body was read, and always before build.
        builder.correctErrors()
        return builder.build()
    }
}

// Maps the error code of a failed response to the matching modeled exception and throws it
private fun throwRemoveTargetsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): kotlin.Nothing {
    // The call is copied with a response wrapped around the already-read payload bytes, so the
    // per-code deserializers get the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body itself cannot be parsed, a generic EventBridgeException wraps the
        // cause and gets metadata with no error details.
        throw EventBridgeException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // For example, code "ResourceNotFoundException" selects its own deserializer. Any unlisted
    // code falls back to a generic EventBridgeException carrying the parsed message.
    val ex = when(errorDetails.code) {
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ManagedRuleException" -> ManagedRuleExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EventBridgeException(errorDetails.message)
    }

    // Metadata is attached to whichever exception was chosen, modeled or generic, just before it
    // is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeRemoveTargetsOperationBody(builder: RemoveTargetsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The JsonSerialName values must match the JSON keys exactly, or those fields are never
    // filled.
    val FAILEDENTRIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("FailedEntries"))
val FAILEDENTRYCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("FailedEntryCount"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                    field(FAILEDENTRIES_DESCRIPTOR)
                    field(FAILEDENTRYCOUNT_DESCRIPTOR)
            }
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while(true) {
                // findNextFieldIndex gives a known field's index, or null at the end of the
                // object. Unknown keys go to skipValue, so extra fields in the body do not stop
                // parsing.
                when(findNextFieldIndex()) {
                    FAILEDENTRIES_DESCRIPTOR.index -> builder.failedEntries =
                        deserializer.deserializeList(FAILEDENTRIES_DESCRIPTOR) {
                            val col0 = mutableListOf<RemoveTargetsResultEntry>()
                            while (hasNextElement()) {
                                // Null elements are consumed and dropped. For example, [entryA,
                                // null, entryB] yields a list of two entries.
                                val el0 = if (nextHasValue()) {
                                    deserializeRemoveTargetsResultEntryDocument(deserializer)
                                } else {
                                    deserializeNull()
                                    continue
                                }
                                col0.add(el0)
                            }
                            col0
                        }
                    // FailedEntryCount is read independently of the list, so it is not checked
                    // against the number of parsed entries.
                    FAILEDENTRYCOUNT_DESCRIPTOR.index -> builder.failedEntryCount = deserializeInt()
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
}
