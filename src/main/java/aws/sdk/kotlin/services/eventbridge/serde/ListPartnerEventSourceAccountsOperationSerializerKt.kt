/*
 * Encodes a ListPartnerEventSourceAccountsRequest as a JSON object holding up to three keys:
 * EventSourceName, Limit and NextToken.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ListPartnerEventSourceAccountsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeListPartnerEventSourceAccountsOperationBody(context: ExecutionContext, input: ListPartnerEventSourceAccountsRequest): ByteArray {
    val serializer = JsonSerializer()
    val EVENTSOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EventSourceName"))
    val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Limit"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVENTSOURCENAME_DESCRIPTOR)
        field(LIMIT_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    // Null properties are left out instead of being written as JSON null. For example, a request
    // with only limit = 5 becomes {"Limit":5}, and a request with every property null becomes an
    // empty object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.eventSourceName?.let { field(EVENTSOURCENAME_DESCRIPTOR, it) }
        input.limit?.let { field(LIMIT_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
