/*
 * Turns the HTTP reply to a PutEvents call into a PutEventsResponse, or throws an error. The
 * deserializer class checks the status first. A failed status goes to throwPutEventsError, which
 * parses the JSON error body and maps its code to an exception. A successful body is read field by
 * field into a response builder by deserializePutEventsOperationBody, and then correctErrors and
 * build run in that order.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.EventBridgeException
import aws.sdk.kotlin.services.eventbridge.model.PutEventsResponse
import aws.sdk.kotlin.services.eventbridge.model.PutEventsResultEntry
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

internal class PutEventsOperationDeserializer : HttpDeserializer.NonStreaming<PutEventsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutEventsResponse {
        // throwPutEventsError returns Nothing, so the builder below is only reached for a success
        // status.
        if (!call.response.status.isSuccess()) throwPutEventsError(context, call, payload)

        val builder = PutEventsResponse.Builder()
        // A null payload leaves every field of the builder unset, but correctErrors and build
        // still run on it.
        if (payload != null) {
            deserializePutEventsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwPutEventsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response
    // The copied call carries the body that was already read, so the specific exception
    // deserializer and the error metadata can still see the payload.
    val payloadResponse = response.withPayload(payload)
    val payloadCall = call.copy(response = payloadResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val exception = EventBridgeException("Failed to parse response as 'awsJson1_1' error", ex)
        exception.setAseErrorMetadata(payloadCall.response, null)
        throw exception
    }

    val exception = when {
        // Only the code "InternalException" gets its own exception type. Any other code, including
        // an unknown one, yields a base EventBridgeException with the service's message.
        errorDetails.code == "InternalException" -> InternalExceptionDeserializer().deserialize(context, payloadCall, payload)
        else -> EventBridgeException(errorDetails.message)
    }
    exception.setAseErrorMetadata(payloadResponse, errorDetails)
    throw exception
}

internal fun deserializePutEventsOperationBody(builder: PutEventsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // These descriptors are built again on each call, and their indexes come from the order in
    // which they are added to OBJ_DESCRIPTOR.
    val ENTRIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Entries"))
    val FAILEDENTRYCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("FailedEntryCount"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENTRIES_DESCRIPTOR)
        field(FAILEDENTRYCOUNT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ENTRIES_DESCRIPTOR.index -> builder.entries =
                    deserializer.deserializeList(ENTRIES_DESCRIPTOR) {
                        val col0 = mutableListOf<PutEventsResultEntry>()
                        while (hasNextElement()) {
                            // Null array elements are read and dropped, so a JSON array [a, null,
                            // b] yields a two-entry list.
                            if (nextHasValue()) {
                                val el0 = deserializePutEventsResultEntryDocument(deserializer)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                        col0
                    }
                FAILEDENTRYCOUNT_DESCRIPTOR.index -> builder.failedEntryCount = deserializeInt()
                null -> break@loop // found end of current object being deserialized
                else -> {
                    // discard unknown field
                    skipValue()
                }
            }
        }
    }
}
