/*
 * Request with three optional inputs, limit, namePrefix and nextToken, each read once from the
 * Builder at construction. Callers set them in a DSL block passed to the companion invoke.
 * Alternatively, copy starts from an existing request by loading the Builder before the block
 * runs.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request of the ListPartnerEventSources operation.
 */
public class ListPartnerEventSourcesRequest private constructor(builder: Builder) {
    /**
     * Has no default, so an unset limit stays null instead of taking any number, and no range
     * check is done here.
     */
    public val limit: Int? = builder.limit
    public val namePrefix: String? = builder.namePrefix
    public val nextToken: String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListPartnerEventSourcesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListPartnerEventSourcesRequest(")
        append("limit=$limit,")
        append("namePrefix=$namePrefix,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // With limit = 2 and namePrefix and nextToken null: 2, then 31*2+0 = 62, then 31*62+0 =
        // 1922.
        var result = limit?.hashCode() ?: 0
        result = 31 * result + (namePrefix?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as ListPartnerEventSourcesRequest
        if (limit != other.limit) return false
        if (namePrefix != other.namePrefix) return false
        if (nextToken != other.nextToken) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListPartnerEventSourcesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var limit: Int? = null
        public var namePrefix: String? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListPartnerEventSourcesRequest) : this() {
            this.limit = x.limit
            this.namePrefix = x.namePrefix
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListPartnerEventSourcesRequest = ListPartnerEventSourcesRequest(this)

        // Returns the Builder as is; none of the three fields is required, so nothing is filled
        // in.
        internal fun correctErrors(): Builder = this
    }
}
