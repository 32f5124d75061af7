/*
 * Converts an EventBridge CreateArchive HTTP response into either a thrown exception or values on
 * a CreateArchiveResponse builder. The error path reads the error code and message from the
 * headers and payload, picks a matching exception deserializer, attaches error metadata, and
 * always ends by throwing. The success path reads the JSON body key by key into the builder. Both
 * functions work on a payload the caller has already read into a byte array.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ArchiveState
import aws.sdk.kotlin.services.eventbridge.model.CreateArchiveResponse
import aws.sdk.kotlin.services.eventbridge.model.EventBridgeException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun throwCreateArchiveError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to the response, and the call is copied with it, so the exception
    // deserializers and the error metadata receive a response whose body is these bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // When the code and message cannot be parsed, the cause is wrapped in a generic
    // EventBridgeException, and its metadata gets null details because none were parsed.
    val errorDetails = try { RestJsonErrorDeserializer.deserialize(call.response.headers, payload) }
    catch (ex: Exception) {
        val e = EventBridgeException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // The code picks the deserializer; for example, "LimitExceededException" yields
    // LimitExceededExceptionDeserializer, while any other string or a null code yields null.
    val deserializer = when (errorDetails.code) {
        "ConcurrentModificationException" -> { aws.sdk.kotlin.services.eventbridge.serde.ConcurrentModificationExceptionDeserializer() }
        "InternalException" -> { aws.sdk.kotlin.services.eventbridge.serde.InternalExceptionDeserializer() }
        "LimitExceededException" -> { aws.sdk.kotlin.services.eventbridge.serde.LimitExceededExceptionDeserializer() }
        "ResourceAlreadyExistsException" -> { aws.sdk.kotlin.services.eventbridge.serde.ResourceAlreadyExistsExceptionDeserializer() }
        "InvalidEventPatternException" -> { aws.sdk.kotlin.services.eventbridge.serde.InvalidEventPatternExceptionDeserializer() }
        "ResourceNotFoundException" -> { aws.sdk.kotlin.services.eventbridge.serde.ResourceNotFoundExceptionDeserializer() }
        else -> null
    }
    if (deserializer != null) {
        val ex = deserializer.deserialize(context, wrappedCall, payload)
        // Metadata is set after the exception is built, so the thrown typed exception also carries
        // the response and the parsed code and message.
        setAseErrorMetadata(ex, wrappedResponse, errorDetails)
        throw ex
    }
    // unknown or missing error code: fall back to a generic exception carrying the service message
    val ex = EventBridgeException(errorDetails.message)
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeCreateArchiveOperationBody(builder: CreateArchiveResponse.Builder, payload: ByteArray)  {
    val deserializer = JsonDeserializer(payload)

    val ARCHIVEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ArchiveArn"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationTime"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("State"))
    val STATEREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StateReason"))
    // Field indices follow the order of these field calls, and the when below matches on those
    // indices.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARCHIVEARN_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(STATEREASON_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null at the end of the object, and
        // skipValue discards keys not described here so that extra fields do not stop parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARCHIVEARN_DESCRIPTOR.index -> builder.archiveArn = deserializeString()
                // CreationTime is expected as a JSON number of seconds since the Unix epoch.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The raw State string is converted through ArchiveState.fromValue before it is
                // stored.
                STATE_DESCRIPTOR.index -> builder.state = deserializeString().let { ArchiveState.fromValue(it) }
                STATEREASON_DESCRIPTOR.index -> builder.stateReason = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
