// Stand-in for the runtime library's operation serde interfaces: written from this project's callers, not the real
// library.
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/** Turns an operation's input into a request. */
public interface HttpSerializer {
    public interface NonStreaming<in T> {
        public fun serialize(context: ExecutionContext, input: T): HttpRequestBuilder
    }
}

/** Turns a call's response, with its payload already read, into the operation's output. */
public interface HttpDeserializer {
    public interface NonStreaming<out T> {
        public fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): T
    }
}
