/*
 * Handles both outcomes of a ListPartnerEventSources response. throwListPartnerEventSourcesError
 * parses the error code and message from a failed response, picks an exception deserializer by
 * code, attaches error metadata and throws. deserializeListPartnerEventSourcesOperationBody fills
 * the response builder from a success body and delegates each list element to
 * deserializePartnerEventSourceDocument.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.EventBridgeException
import aws.sdk.kotlin.services.eventbridge.model.ListPartnerEventSourcesResponse
import aws.sdk.kotlin.services.eventbridge.model.PartnerEventSource
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwListPartnerEventSourcesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call, not the original, is what the chosen exception deserializer receives.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body that cannot be parsed as an error still yields an EventBridgeException, with the
        // parse failure as its cause.
        throw EventBridgeException("Failed to parse response as 'awsJson1_1' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    // InternalException and OperationDisabledException map to their own deserializers; any other
    // code becomes a generic EventBridgeException with the parsed message.
    val ex = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OperationDisabledException" -> OperationDisabledExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EventBridgeException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListPartnerEventSourcesOperationBody(builder: ListPartnerEventSourcesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val PARTNEREVENTSOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("PartnerEventSources"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(PARTNEREVENTSOURCES_DESCRIPTOR)
    }
    // The builder is not corrected or built here; that is left to the caller.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // NextToken and the list may appear in either order.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                PARTNEREVENTSOURCES_DESCRIPTOR.index -> builder.partnerEventSources = deserializer.deserializeList(PARTNEREVENTSOURCES_DESCRIPTOR) {
                    val col0 = mutableListOf<PartnerEventSource>()
                    while (hasNextElement()) {
                        // Null entries are consumed and dropped, so a list of three items with one
                        // null yields two PartnerEventSource values, in their JSON order.
                        if (nextHasValue()) col0.add(deserializePartnerEventSourceDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
