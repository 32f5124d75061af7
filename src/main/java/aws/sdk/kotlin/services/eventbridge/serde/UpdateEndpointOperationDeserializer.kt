/*
 * Deserializes an UpdateEndpoint HTTP response. Non-success statuses are turned into thrown
 * exceptions by throwUpdateEndpointError, and a success body is read into the response builder by
 * deserializeUpdateEndpointOperationBody.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.UpdateEndpointResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateEndpointOperationDeserializer : HttpDeserializer.NonStreaming<UpdateEndpointResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateEndpointResponse {
        // throwUpdateEndpointError returns Nothing, so the lines below run only for success
        // statuses.
        if (!call.response.status.isSuccess()) throwUpdateEndpointError(context, call, payload)
        val builder = UpdateEndpointResponse.Builder()
        if (payload != null) deserializeUpdateEndpointOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
