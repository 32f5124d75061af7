/*
 * Holds one required string in an immutable value, built only through a DSL block passed to the
 * companion `invoke` or to `copy`. The `Builder` is the only mutable stage; `build` runs the
 * private constructor, which rejects a missing value. `equals`, `hashCode` and `toString` all
 * depend on that single field.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents an Amazon VPC Lattice resource configuration value.
 *
 * @param resourceConfigurationArn Specifies an Amazon VPC Lattice resource configuration ARN.
 */
public class ConnectivityResourceConfigurationArn private constructor(builder: Builder) {
    /**
     * `requireNotNull` throws `IllegalArgumentException` when the builder leaves the field null,
     * so a built instance always has a value, though it may be empty.
     */
    public val resourceConfigurationArn: kotlin.String = requireNotNull(builder.resourceConfigurationArn) { "A non-null value must be provided for resourceConfigurationArn" }

    public override fun toString(): kotlin.String = buildString {
        append("ConnectivityResourceConfigurationArn(")
        append("resourceConfigurationArn=$resourceConfigurationArn")
        append(")")
    }

    /**
     * Derived only from the string, so instances that are equal under `equals` give the same hash.
     */
    public override fun hashCode(): kotlin.Int {
        var result = resourceConfigurationArn.hashCode()
        return result
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares exact runtime classes rather than using an `is` check.
        if (other == null || this::class != other::class) return false

        other as ConnectivityResourceConfigurationArn

        if (resourceConfigurationArn != other.resourceConfigurationArn) return false

        return true
    }

    /**
     * Seeds a builder from this instance and then applies `block`, so fields the block leaves
     * alone keep their values; the default empty block yields an equal, separate object.
     */
    public fun copy(block: Builder.() -> Unit = {}): ConnectivityResourceConfigurationArn {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        /**
         * A fresh builder starts with a null field, so a block that never sets
         * `resourceConfigurationArn` makes `build` throw.
         */
        public operator fun invoke(block: Builder.() -> Unit): ConnectivityResourceConfigurationArn {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    @SdkDsl
    public class Builder {
        public var resourceConfigurationArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ConnectivityResourceConfigurationArn) : this() {
            this.resourceConfigurationArn = x.resourceConfigurationArn
        }

        @PublishedApi
        internal fun build(): ConnectivityResourceConfigurationArn = ConnectivityResourceConfigurationArn(this)

        /**
         * Replaces a null field with an empty string so that `build` cannot throw, and leaves a
         * value that is already set untouched. Returns the same builder so calls can be chained.
         */
        internal fun correctErrors(): Builder {
            if (resourceConfigurationArn == null) resourceConfigurationArn = ""
            return this
        }
    }
}
