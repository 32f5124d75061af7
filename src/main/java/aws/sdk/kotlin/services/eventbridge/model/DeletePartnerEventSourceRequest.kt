/*
 * Holds the two optional values of a DeletePartnerEventSource request, account and name, in an
 * immutable object made through its Builder. The companion invoke and copy both finish in build.
 * equals, hashCode and toString all handle account before name.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request of the DeletePartnerEventSource operation.
 */
public class DeletePartnerEventSourceRequest private constructor(builder: Builder) {
    public val account: String? = builder.account
    public val name: String? = builder.name

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeletePartnerEventSourceRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeletePartnerEventSourceRequest(")
        append("account=$account,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): Int {
        // Hashes account, then name, with a multiplier of 31 and 0 for nulls. For example, account
        // null and name with hash 5 gives 31·0 + 5 = 5, while account with hash 5 and name null
        // gives 155, so the order of the fields matters.
        var result = account?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as DeletePartnerEventSourceRequest
        if (account != other.account) return false
        if (name != other.name) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DeletePartnerEventSourceRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var account: String? = null
        public var name: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeletePartnerEventSourceRequest) : this() {
            // Seeding from the existing request lets copy change only the fields its block sets.
            this.account = x.account
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): DeletePartnerEventSourceRequest = DeletePartnerEventSourceRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
