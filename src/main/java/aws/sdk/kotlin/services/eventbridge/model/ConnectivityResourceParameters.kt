/*
 * Wraps an optional resource configuration value in an immutable holder built through a DSL
 * `Builder`. Unlike the value it wraps, its only field may be null, so `build` never fails on its
 * own account. The builder's nested `resourceParameters { }` function builds the inner object
 * through that object's own builder, so any failure comes from there. `equals` and `hashCode`
 * treat an absent value consistently.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Defines target parameter values for an Amazon VPC Lattice resource configuration.
 *
 * @param resourceParameters Specifies an Amazon VPC Lattice resource configuration.
 */
public class ConnectivityResourceParameters private constructor(builder: Builder) {
    public val resourceParameters: ConnectivityResourceConfigurationArn? = builder.resourceParameters

    public override fun toString(): kotlin.String = buildString {
        append("ConnectivityResourceParameters(")
        append("resourceParameters=$resourceParameters")
        append(")")
    }

    public override fun hashCode(): kotlin.Int {
        // A null field hashes to 0, and two instances with no parameters also compare equal.
        var result = resourceParameters?.hashCode() ?: 0
        return result
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ConnectivityResourceParameters

        if (resourceParameters != other.resourceParameters) return false

        return true
    }

    /**
     * The new builder takes the same inner object reference, and `block` may replace it.
     */
    public fun copy(block: Builder.() -> Unit = {}): ConnectivityResourceParameters {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ConnectivityResourceParameters {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    @SdkDsl
    public class Builder {
        public var resourceParameters: ConnectivityResourceConfigurationArn? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ConnectivityResourceParameters) : this() {
            this.resourceParameters = x.resourceParameters
        }

        @PublishedApi
        internal fun build(): ConnectivityResourceParameters = ConnectivityResourceParameters(this)

        /**
         * Builds the inner value at once with its companion `invoke`, so a block that omits
         * `resourceConfigurationArn` throws here, before the outer `build`; any earlier value is
         * replaced.
         */
        public fun resourceParameters(block: ConnectivityResourceConfigurationArn.Builder.() -> Unit) {
            this.resourceParameters = ConnectivityResourceConfigurationArn.invoke(block)
        }

        /**
         * No field here is required, so there is nothing to fill in, and the builder is returned
         * unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
