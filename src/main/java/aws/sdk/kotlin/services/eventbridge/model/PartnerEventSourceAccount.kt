/*
 * Describes one account a partner event source is offered to: an account string, creation and
 * expiration times as runtime Instant values, and an EventSourceState. Instances are immutable and
 * are made through the Builder, either fresh via the companion invoke or seeded from an existing
 * instance via copy. equals, hashCode and toString walk the four fields in the same order, so a
 * field added to one must be added to the others.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/** An account a partner event source is offered to. */
public class PartnerEventSourceAccount private constructor(builder: Builder) {
    public val account: String? = builder.account
    public val creationTime: Instant? = builder.creationTime
    public val expirationTime: Instant? = builder.expirationTime
    public val state: EventSourceState? = builder.state

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PartnerEventSourceAccount = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PartnerEventSourceAccount(")
        append("account=$account,")
        append("creationTime=$creationTime,")
        append("expirationTime=$expirationTime,")
        append("state=$state)")
    }

    override fun hashCode(): Int {
        // Folds the four fields in declaration order with multiplier 31, treating null as 0.
        // Because order matters, swapping the creationTime and expirationTime values generally
        // changes the hash.
        var result = account?.hashCode() ?: 0
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (expirationTime?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as PartnerEventSourceAccount
        if (account != other.account) return false
        if (creationTime != other.creationTime) return false
        if (expirationTime != other.expirationTime) return false
        if (state != other.state) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): PartnerEventSourceAccount = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var account: String? = null
        public var creationTime: Instant? = null
        public var expirationTime: Instant? = null
        public var state: EventSourceState? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: PartnerEventSourceAccount) : this() {
            this.account = x.account
            this.creationTime = x.creationTime
            this.expirationTime = x.expirationTime
            this.state = x.state
        }

        @PublishedApi
        internal fun build(): PartnerEventSourceAccount = PartnerEventSourceAccount(this)

        internal fun correctErrors(): Builder = this
    }
}
