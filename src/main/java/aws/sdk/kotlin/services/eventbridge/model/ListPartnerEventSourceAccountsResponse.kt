/*
 * Result with read-only properties for an optional token and an optional list of
 * PartnerEventSourceAccount values, filled through a Builder and fixed by build. Both copy and the
 * companion invoke go through the Builder. equals, hashCode and toString each cover the two
 * fields.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Response of the ListPartnerEventSourceAccounts operation.
 */
public class ListPartnerEventSourceAccountsResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    /**
     * Stores the list reference as given. A null list and an empty list are distinct values and do
     * not compare equal.
     */
    public val partnerEventSourceAccounts: List<PartnerEventSourceAccount>? = builder.partnerEventSourceAccounts

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListPartnerEventSourceAccountsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListPartnerEventSourceAccountsResponse(")
        append("nextToken=$nextToken,")
        append("partnerEventSourceAccounts=$partnerEventSourceAccounts")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        // A List's hash depends on its elements and their order, so two responses holding the same
        // accounts in a different order usually hash differently and never compare equal.
        result = 31 * result + (partnerEventSourceAccounts?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as ListPartnerEventSourceAccountsResponse
        if (nextToken != other.nextToken) return false
        if (partnerEventSourceAccounts != other.partnerEventSourceAccounts) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListPartnerEventSourceAccountsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var partnerEventSourceAccounts: List<PartnerEventSourceAccount>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListPartnerEventSourceAccountsResponse) : this() {
            this.nextToken = x.nextToken
            // Assigns the same list reference, so the copy and the source share one list object.
            this.partnerEventSourceAccounts = x.partnerEventSourceAccounts
        }

        @PublishedApi
        internal fun build(): ListPartnerEventSourceAccountsResponse = ListPartnerEventSourceAccountsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
