// Stand-in for the runtime library's HTTP request types: written from this project's callers, not the real library.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HeadersBuilder
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod

/** A request ready to send. */
public class HttpRequest(public val method: HttpMethod, public val url: String, public val headers: Headers, public val body: HttpBody)

/** The path of a URL, already encoded. */
public class PathBuilder {
    public var encoded: String = ""
}

/** A URL: the service endpoint the client sets and the path the serializer sets. */
public class UrlBuilder {
    public var endpoint: String = ""
    public val path: PathBuilder = PathBuilder()

    override fun toString(): String = endpoint.trimEnd('/') + path.encoded
}

/** A request being put together. */
public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.POST
    public val url: UrlBuilder = UrlBuilder()
    public val headers: HeadersBuilder = HeadersBuilder()
    public var body: HttpBody = HttpBody.Empty

    public fun build(): HttpRequest = HttpRequest(method, url.toString(), headers.build(), body)
}

public fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit): Unit = url.block()
