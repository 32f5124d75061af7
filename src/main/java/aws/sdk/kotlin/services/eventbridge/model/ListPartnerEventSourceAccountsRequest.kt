/*
 * Request with three optional inputs, a name, a numeric limit and a token, assembled through a
 * Builder. Instances come from the companion invoke, or from copy, which starts from an existing
 * request's values. toString, hashCode and equals cover the fields in the order eventSourceName,
 * limit, nextToken.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request of the ListPartnerEventSourceAccounts operation.
 */
public class ListPartnerEventSourceAccountsRequest private constructor(builder: Builder) {
    public val eventSourceName: String? = builder.eventSourceName
    /**
     * No range check is made here, so zero, negative or null limits reach build unchanged.
     */
    public val limit: Int? = builder.limit
    public val nextToken: String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListPartnerEventSourceAccountsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListPartnerEventSourceAccountsRequest(")
        append("eventSourceName=$eventSourceName,")
        append("limit=$limit,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = eventSourceName?.hashCode() ?: 0
        // Worked example with only limit = 5: result starts at 0, becomes 31*0+5 = 5, then 31*5+0
        // = 155 after the null nextToken.
        result = 31 * result + (limit?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as ListPartnerEventSourceAccountsRequest
        if (eventSourceName != other.eventSourceName) return false
        if (limit != other.limit) return false
        if (nextToken != other.nextToken) return false
        return true
    }

    /**
     * The Builder is pre-filled from this instance, so copy { nextToken = "t" } keeps
     * eventSourceName and limit and replaces only nextToken; the original is not changed.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ListPartnerEventSourceAccountsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var eventSourceName: String? = null
        public var limit: Int? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListPartnerEventSourceAccountsRequest) : this() {
            this.eventSourceName = x.eventSourceName
            this.limit = x.limit
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListPartnerEventSourceAccountsRequest = ListPartnerEventSourceAccountsRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
