// Stand-in for the runtime library's HTTP engine, on the JDK's java.net.http.HttpClient: written from this project's
// callers, not the real library.
package aws.smithy.kotlin.runtime.http.engine

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.request.HttpRequest
import java.io.Closeable
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest.BodyPublishers
import java.net.http.HttpResponse.BodyHandlers

/** Sends requests and waits for their responses. */
public class HttpClientEngine : Closeable {
    private val client = HttpClient.newHttpClient()

    public fun roundTrip(request: HttpRequest): HttpCall {
        val builder = java.net.http.HttpRequest.newBuilder(URI.create(request.url))
            .method(request.method.name, BodyPublishers.ofByteArray(request.body.readAll() ?: ByteArray(0)))
        request.headers.entries().forEach { (name, values) -> values.forEach { builder.header(name, it) } }
        val response = client.send(builder.build(), BodyHandlers.ofByteArray())
        val headers = Headers(response.headers().map())
        return HttpCall(request, HttpResponse(HttpStatusCode(response.statusCode()), headers, HttpBody.fromBytes(response.body())))
    }

    override fun close() {}
}
