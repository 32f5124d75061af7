/*
 * Turns the HTTP response of a DescribeEndpoint call into a DescribeEndpointResponse, or raises
 * the service error through throwDescribeEndpointError.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.DescribeEndpointResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeEndpointOperationDeserializer : HttpDeserializer.NonStreaming<DescribeEndpointResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeEndpointResponse {
        // throwDescribeEndpointError returns Nothing, so a failed status never reaches the
        // builder.
        if (!call.response.status.isSuccess()) throwDescribeEndpointError(context, call, payload)
        val builder = DescribeEndpointResponse.Builder()
        // A null payload leaves every response field unset.
        if (payload != null) deserializeDescribeEndpointOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
