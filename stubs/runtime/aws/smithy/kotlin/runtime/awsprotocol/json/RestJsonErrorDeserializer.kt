// Stand-in for the runtime library's JSON error reader: written from this project's callers, not the real library.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/** Reads the error code and message of an error response; throws when the body is not JSON. */
public object RestJsonErrorDeserializer {
    public fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        val type = SdkFieldDescriptor(SerialKind.String, JsonSerialName("__type"))
        val code = SdkFieldDescriptor(SerialKind.String, JsonSerialName("code"))
        val message = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
        val upperMessage = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
        val descriptor = SdkObjectDescriptor.build {
            field(type)
            field(code)
            field(message)
            field(upperMessage)
        }
        val values = mutableMapOf<Int, String>()
        if (payload != null && payload.isNotEmpty()) {
            JsonDeserializer(payload).deserializeStruct(descriptor) {
                while (true) {
                    val index = findNextFieldIndex() ?: break
                    if (index >= 0) values[index] = deserializeString() else skipValue()
                }
            }
        }
        val errorCode = headers["X-Amzn-ErrorType"] ?: values[type.index] ?: values[code.index]
        return ErrorDetails(errorCode?.let(::sanitize), values[message.index] ?: values[upperMessage.index])
    }

    /** "ns#Code:suffix" -> "Code". */
    private fun sanitize(code: String): String = code.substringAfter('#').substringBefore(':')
}
