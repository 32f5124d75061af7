/*
 * Holds the two PutRule body handlers: one throws on error responses, and one reads a successful
 * response. throwPutRuleError parses the error code and maps six known codes to their
 * deserializers, falling back to a generic EventBridgeException otherwise. It then attaches error
 * metadata and throws. deserializePutRuleOperationBody reads the JSON object field by field into
 * the response builder and keeps only RuleArn.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.EventBridgeException
import aws.sdk.kotlin.services.eventbridge.model.PutRuleResponse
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

internal fun throwPutRuleError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copy holds the response built on the given payload, and both the per-code deserializers
    // and the metadata step use it.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body whose code and message cannot be read still becomes a thrown exception, with
        // metadata set but null error details.
        throw EventBridgeException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // For example, the code "ManagedRuleException" goes to ManagedRuleExceptionDeserializer, while
    // an unlisted code gives a generic exception holding only the parsed message.
    val ex = when (errorDetails.code) {
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer()
            .deserialize(context, wrappedCall, payload)
        "InternalException" -> InternalExceptionDeserializer()
            .deserialize(context, wrappedCall, payload)
        "LimitExceededException" -> LimitExceededExceptionDeserializer()
            .deserialize(context, wrappedCall, payload)
        "InvalidEventPatternException" -> InvalidEventPatternExceptionDeserializer()
            .deserialize(context, wrappedCall, payload)
        "ManagedRuleException" -> ManagedRuleExceptionDeserializer()
            .deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer()
            .deserialize(context, wrappedCall, payload)
        else -> EventBridgeException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializePutRuleOperationBody(builder: PutRuleResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val RULEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RuleArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RULEARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex gives the index of the next known field, null at the end of the
        // object, or another value for unknown keys. Unknown keys are skipped, so extra response
        // fields do not stop parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // If RuleArn appears more than once, the last value read overwrites the earlier
                // ones.
                RULEARN_DESCRIPTOR.index -> builder.ruleArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
