/*
 * Turns a DescribeConnection HTTP response into a DescribeConnectionResponse. A non-success status
 * throws a modeled or generic service exception; otherwise a builder is filled from the JSON
 * payload.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.DescribeConnectionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DescribeConnectionOperationDeserializer : HttpDeserializer.NonStreaming<DescribeConnectionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeConnectionResponse {
        val response = call.response
        // throwDescribeConnectionError returns Nothing, so the builder below is reached only for
        // success statuses.
        if (!response.status.isSuccess()) {
            throwDescribeConnectionError(context, call, payload)
        }

        return DescribeConnectionResponse {
            if (payload != null) {
                deserializeDescribeConnectionOperationBody(this, payload)
            }

            correctErrors()
        }
    }
}
