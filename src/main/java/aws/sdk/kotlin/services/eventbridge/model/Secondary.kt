/*
 * Holds the one required route string of an endpoint's secondary Region. The private constructor
 * throws IllegalArgumentException when the builder's route is null, and equality, hashing and
 * toString all use that route.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The secondary Region of an endpoint. */
public class Secondary private constructor(builder: Builder) {
    public val route: String = requireNotNull(builder.route) { "A non-null value must be provided for route" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Secondary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Secondary(")
        append("route=$route)")
    }

    override fun hashCode(): Int {
        return route.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as Secondary
        if (route != other.route) return false
        return true
    }

    /**
     * Reuses this route unless the lambda sets another; setting it to null makes build() throw.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): Secondary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var route: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: Secondary) : this() {
            this.route = x.route
        }

        @PublishedApi
        internal fun build(): Secondary = Secondary(this)

        internal fun correctErrors(): Builder {
            // Substitutes an empty string so the constructor's null check passes.
            if (route == null) route = ""
            return this
        }
    }
}
