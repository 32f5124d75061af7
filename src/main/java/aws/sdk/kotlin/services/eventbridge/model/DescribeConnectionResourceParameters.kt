/*
 * Holds the two ARNs that tie a connection to a resource configuration and its association, and
 * both are required. The constructor checks each with requireNotNull, so build throws
 * IllegalArgumentException naming the first missing field. correctErrors fills both so that build
 * succeeds. equals and hashCode compare both strings in declaration order.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The resource configuration and association a connection uses.
 */
class DescribeConnectionResourceParameters private constructor(builder: Builder) {
    /**
     * resourceConfigurationArn is checked first, so when both are missing the message names this
     * field.
     */
    val resourceConfigurationArn: String = requireNotNull(builder.resourceConfigurationArn) { "A non-null value must be provided for resourceConfigurationArn" }
    val resourceAssociationArn: String = requireNotNull(builder.resourceAssociationArn) { "A non-null value must be provided for resourceAssociationArn" }

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): DescribeConnectionResourceParameters = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeConnectionResourceParameters(")
        append("resourceConfigurationArn=$resourceConfigurationArn,")
        append("resourceAssociationArn=$resourceAssociationArn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = resourceConfigurationArn.hashCode()
        // For example, hashes 2 and 3 give 31·2 + 3 = 65, while swapping the ARNs gives 31·3 + 2 =
        // 95, so the two fields are not interchangeable in the hash.
        result = 31 * result + (resourceAssociationArn.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeConnectionResourceParameters
        if (resourceConfigurationArn != other.resourceConfigurationArn) return false
        if (resourceAssociationArn != other.resourceAssociationArn) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): DescribeConnectionResourceParameters = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var resourceConfigurationArn: String? = null
        var resourceAssociationArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeConnectionResourceParameters) : this() {
            this.resourceConfigurationArn = x.resourceConfigurationArn
            this.resourceAssociationArn = x.resourceAssociationArn
        }

        @PublishedApi
        internal fun build(): DescribeConnectionResourceParameters = DescribeConnectionResourceParameters(this)

        internal fun correctErrors(): Builder {
            // Sets each null ARN to an empty string and leaves set values alone, so a following
            // build passes both requireNotNull checks.
            if (resourceConfigurationArn == null) resourceConfigurationArn = ""
            if (resourceAssociationArn == null) resourceAssociationArn = ""
            return this
        }
    }
}
