/*
 * Holds one optional GraphQL operation string and cannot be changed once built. It is created only
 * through the companion invoke or copy, and both fill a Builder and call build. Equality and hash
 * depend on that one field, and a null value hashes to 0.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Parameters for an AppSync API target. */
public class AppSyncParameters private constructor(builder: Builder) {
    public val graphQlOperation: String? = builder.graphQlOperation

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): AppSyncParameters = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AppSyncParameters(")
        append("graphQlOperation=$graphQlOperation)")
    }

    override fun hashCode(): Int {
        return graphQlOperation?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as AppSyncParameters
        if (graphQlOperation != other.graphQlOperation) return false
        return true
    }

    /**
     * The current value goes into a new Builder before the block runs, so a field the block leaves
     * alone keeps its value.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): AppSyncParameters = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var graphQlOperation: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: AppSyncParameters) : this() {
            this.graphQlOperation = x.graphQlOperation
        }

        @PublishedApi
        internal fun build(): AppSyncParameters = AppSyncParameters(this)

        // Returns the same builder untouched.
        internal fun correctErrors(): Builder = this
    }
}
