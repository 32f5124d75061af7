/*
 * Builds a DescribeApiDestinationResponse from an HTTP call, reading the JSON body when one is
 * present.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.DescribeApiDestinationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DescribeApiDestinationOperationDeserializer : HttpDeserializer.NonStreaming<DescribeApiDestinationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeApiDestinationResponse {
        // throwDescribeApiDestinationError returns Nothing, so only a success status reaches the
        // builder below.
        if (!call.response.status.isSuccess()) throwDescribeApiDestinationError(context, call, payload)
        val builder = DescribeApiDestinationResponse.Builder()
        // A null payload gives a response with all properties unset.
        if (payload != null) deserializeDescribeApiDestinationOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
