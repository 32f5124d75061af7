/*
 * Represents the empty result of a PutPermission call. It has no fields, so every instance carries
 * the same information.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Response of the PutPermission operation.
 */
public class PutPermissionResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PutPermissionResponse = Builder().apply(block).build()
    }

    override fun toString(): String = "PutPermissionResponse()"

    /**
     * Every instance shares the class's hash. This keeps hashCode consistent with equals, under
     * which any two PutPermissionResponse objects are equal.
     */
    override fun hashCode(): Int = javaClass.hashCode()

    override fun equals(other: Any?): Boolean = other != null && this::class == other::class

    public inline fun copy(block: Builder.() -> Unit = {}): PutPermissionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        // The instance argument is ignored because there is nothing to copy; copy() still returns
        // a new instance.
        @Suppress("UNUSED_PARAMETER")
        @PublishedApi
        internal constructor(x: PutPermissionResponse) : this()

        @PublishedApi
        internal fun build(): PutPermissionResponse = PutPermissionResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
