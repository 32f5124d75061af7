// Stand-in for the runtime library's HTTP types: written from this project's callers, not the real library.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.request.HttpRequest

/** The methods this client sends. */
public enum class HttpMethod { POST }

/** An HTTP status code. */
public class HttpStatusCode(public val value: Int) {
    override fun toString(): String = value.toString()
}

public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/** A request or response body. */
public sealed class HttpBody {
    /** The whole body, or null when it has none. */
    public abstract fun readAll(): ByteArray?

    public object Empty : HttpBody() {
        override fun readAll(): ByteArray? = null
    }

    public class Bytes(private val bytes: ByteArray) : HttpBody() {
        override fun readAll(): ByteArray = bytes
    }

    public companion object {
        public fun fromBytes(bytes: ByteArray?): HttpBody = if (bytes == null || bytes.isEmpty()) Empty else Bytes(bytes)
    }
}

/** Header values by name; names compare without case. */
public class Headers(values: Map<String, List<String>>) {
    private val values: Map<String, List<String>> = values.entries.associate { it.key.lowercase() to it.value }

    public operator fun get(name: String): String? = values[name.lowercase()]?.firstOrNull()

    public fun entries(): Set<Map.Entry<String, List<String>>> = values.entries
}

/** Headers being put together for a request. */
public class HeadersBuilder {
    private val values = linkedMapOf<String, String>()

    public operator fun set(name: String, value: String) {
        values.keys.firstOrNull { it.equals(name, ignoreCase = true) }?.let { values.remove(it) }
        values[name] = value
    }

    /** Sets the header only when it has no value yet. */
    public fun setMissing(name: String, value: String) {
        if (values.keys.none { it.equals(name, ignoreCase = true) }) values[name] = value
    }

    public fun build(): Headers = Headers(values.mapValues { listOf(it.value) })
}

/** A received response. */
public class HttpResponse(public val status: HttpStatusCode, public val headers: Headers, public val body: HttpBody)

/** One request and the response it got. */
public data class HttpCall(val request: HttpRequest, val response: HttpResponse)
