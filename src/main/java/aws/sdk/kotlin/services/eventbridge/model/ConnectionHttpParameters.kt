/*
 * Groups three optional lists of header, query-string and body parameters for a connection
 * request. Instances are created through the companion invoke or copy and keep each list reference
 * the builder held. equals and hashCode compare lists element by element, in order, using each
 * element's own equals and hashCode. Null means a list was never set and is not equal to an empty
 * list.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Header, query-string and body parameters sent with each connection request.
 */
class ConnectionHttpParameters private constructor(builder: Builder) {
    val headerParameters: List<ConnectionHeaderParameter>? = builder.headerParameters
    val queryStringParameters: List<ConnectionQueryStringParameter>? = builder.queryStringParameters
    /**
     * Each list is nullable, and null differs from an empty list in both equals and hashCode.
     */
    val bodyParameters: List<ConnectionBodyParameter>? = builder.bodyParameters

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): ConnectionHttpParameters = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ConnectionHttpParameters(")
        append("headerParameters=$headerParameters,")
        append("queryStringParameters=$queryStringParameters,")
        append("bodyParameters=$bodyParameters")
        append(")")
    }

    /**
     * With only bodyParameters set to an empty list, the steps give 0, then 31×0+0=0, then
     * 31×0+1=1.
     */
    override fun hashCode(): Int {
        var result = headerParameters?.hashCode() ?: 0
        result = 31 * result + (queryStringParameters?.hashCode() ?: 0)
        result = 31 * result + (bodyParameters?.hashCode() ?: 0)
        return result
    }

    /**
     * Two instances are equal only if all three lists are equal, and lists holding the same
     * elements in a different order are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ConnectionHttpParameters
        if (headerParameters != other.headerParameters) return false
        if (queryStringParameters != other.queryStringParameters) return false
        if (bodyParameters != other.bodyParameters) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): ConnectionHttpParameters = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var headerParameters: List<ConnectionHeaderParameter>? = null
        var queryStringParameters: List<ConnectionQueryStringParameter>? = null
        var bodyParameters: List<ConnectionBodyParameter>? = null

        @PublishedApi
        internal constructor()

        // The new builder shares the three list references with the original, so the copy points
        // at the same lists unless the block assigns new ones.
        @PublishedApi
        internal constructor(x: ConnectionHttpParameters) : this() {
            this.headerParameters = x.headerParameters
            this.queryStringParameters = x.queryStringParameters
            this.bodyParameters = x.bodyParameters
        }

        @PublishedApi
        internal fun build(): ConnectionHttpParameters = ConnectionHttpParameters(this)

        // Returns the same builder and alters nothing.
        internal fun correctErrors(): Builder = this
    }
}
