/*
 * Wraps the resource parameters that a connection reaches, and it requires its one field: build
 * throws IllegalArgumentException from requireNotNull when resourceParameters was never set.
 * Callers can set the field directly or through the nested resourceParameters block, which builds
 * a DescribeConnectionResourceParameters in place. correctErrors fills a missing value so that
 * build can succeed.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The private resource a connection reaches, as described by the service.
 */
class DescribeConnectionConnectivityParameters private constructor(builder: Builder) {
    /**
     * The check runs at construction, so every instance holds a non-null value, and hashCode and
     * equals need no null handling.
     */
    val resourceParameters: DescribeConnectionResourceParameters = requireNotNull(builder.resourceParameters) { "A non-null value must be provided for resourceParameters" }

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): DescribeConnectionConnectivityParameters = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeConnectionConnectivityParameters(")
        append("resourceParameters=$resourceParameters")
        append(")")
    }

    override fun hashCode(): Int {
        var result = resourceParameters.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeConnectionConnectivityParameters
        if (resourceParameters != other.resourceParameters) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): DescribeConnectionConnectivityParameters = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var resourceParameters: DescribeConnectionResourceParameters? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeConnectionConnectivityParameters) : this() {
            this.resourceParameters = x.resourceParameters
        }

        @PublishedApi
        internal fun build(): DescribeConnectionConnectivityParameters = DescribeConnectionConnectivityParameters(this)

        // Builds the nested value with DescribeConnectionResourceParameters.invoke, so both of its
        // ARNs must be set in the block or that inner build throws.
        fun resourceParameters(block: DescribeConnectionResourceParameters.Builder.() -> Unit) {
            this.resourceParameters = DescribeConnectionResourceParameters.invoke(block)
        }

        internal fun correctErrors(): Builder {
            // Builds the nested value from a builder that has itself been through correctErrors,
            // so its two ARNs are non-null and neither build throws.
            if (resourceParameters == null) resourceParameters = DescribeConnectionResourceParameters.Builder().correctErrors().build()
            return this
        }
    }
}
