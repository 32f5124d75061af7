/*
 * Turns a ListPartnerEventSourceAccounts HTTP response either into a thrown EventBridge exception
 * or into fields on a response builder. The error path first rewraps the call with the payload
 * bytes. It then reads an error code and message, picks a typed deserializer by that code and
 * attaches error metadata before throwing. The success path walks the JSON body and fills a
 * builder that the caller supplies.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.EventBridgeException
import aws.sdk.kotlin.services.eventbridge.model.ListPartnerEventSourceAccountsResponse
import aws.sdk.kotlin.services.eventbridge.model.PartnerEventSourceAccount
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwListPartnerEventSourceAccountsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // The response is rewrapped with the payload bytes so that the typed error deserializers and
    // the metadata below read the same body, while copy leaves the original call unchanged.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error details cannot be parsed, a generic exception is thrown with the parse failure
    // as its cause and null details in its metadata.
    val details = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw EventBridgeException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Picks the exception by error code: "ResourceNotFoundException" goes to its own deserializer,
    // while an unrecognised or missing code falls back to a generic exception that carries the
    // parsed message.
    val exception = when (details.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OperationDisabledException" -> OperationDisabledExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        // unknown or missing error code
        else -> EventBridgeException(details.message)
    }
    // Metadata is attached to whichever exception was chosen, including the generic fallback.
    setAseErrorMetadata(exception, wrappedResponse, details)
    throw exception
}

/**
 * Only keys present in the JSON are written, so any absent field keeps whatever value the builder
 * already had.
 */
internal fun deserializeListPartnerEventSourceAccountsOperationBody(builder: ListPartnerEventSourceAccountsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val PARTNEREVENTSOURCEACCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("PartnerEventSourceAccounts"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(PARTNEREVENTSOURCEACCOUNTS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // The branches match on the indices these descriptors hold inside OBJ_DESCRIPTOR, and
            // findNextFieldIndex returns null once the object ends.
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                PARTNEREVENTSOURCEACCOUNTS_DESCRIPTOR.index -> builder.partnerEventSourceAccounts =
                    deserializer.deserializeList(PARTNEREVENTSOURCEACCOUNTS_DESCRIPTOR) {
                        val col0 = mutableListOf<PartnerEventSourceAccount>()
                        // Null elements are dropped rather than kept, so [a, null, b] yields a
                        // two-element list.
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                val el0 = deserializePartnerEventSourceAccountDocument(deserializer)
                                col0.add(el0)
                                continue
                            }
                            // null list elements are skipped
                            deserializeNull()
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
