/*
 * Wraps a single required healthCheck string, built only through its Builder via the companion
 * invoke or copy. Unlike the optional fields in the other models, this value cannot be null once
 * an instance exists.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The primary Region of an endpoint. */
public class Primary private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when the Builder's
     * healthCheck is still null, so build fails unless it was set.
     */
    public val healthCheck: String = requireNotNull(builder.healthCheck) { "A non-null value must be provided for healthCheck" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Primary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Primary(")
        append("healthCheck=$healthCheck)")
    }

    override fun hashCode(): Int {
        return healthCheck.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as Primary
        if (healthCheck != other.healthCheck) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): Primary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var healthCheck: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: Primary) : this() {
            this.healthCheck = x.healthCheck
        }

        @PublishedApi
        internal fun build(): Primary = Primary(this)

        // Replaces a null healthCheck with an empty string so that a later build passes the
        // non-null check. A value already set is left alone.
        internal fun correctErrors(): Builder {
            if (healthCheck == null) healthCheck = ""
            return this
        }
    }
}
