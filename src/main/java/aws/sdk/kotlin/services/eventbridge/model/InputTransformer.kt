/*
 * Holds an optional map of paths and a required template, and the public way to create it is
 * through Builder. The companion invoke or copy runs a configuration block on a Builder. build
 * then passes that Builder to the private constructor, which reads each field and rejects a null
 * template. copy seeds the Builder from the current instance, so the block changes only the fields
 * it assigns. Equality, hashing and toString cover both fields.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * The inputTemplate and inputPathsMap definitions.
 * @param inputPathsMap Map of JSON paths to be extracted from the event, for use in the inputTemplate.
 * @param inputTemplate Input template where you define the information to be included in the output.
 */
public class InputTransformer private constructor(builder: Builder) {
    public val inputPathsMap: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.inputPathsMap
    /**
     * Throws IllegalArgumentException at build time if the builder's inputTemplate is still null.
     */
    public val inputTemplate: kotlin.String = requireNotNull(builder.inputTemplate) { "A non-null value must be provided for inputTemplate" }

    override fun toString(): kotlin.String = buildString {
        append("InputTransformer(")
        append("inputPathsMap=$inputPathsMap,")
        append("inputTemplate=$inputTemplate")
        append(")")
    }

    /**
     * Computes 31 * (map hash, or 0 when the map is null) + template hash, using the same two
     * fields that equals compares.
     */
    override fun hashCode(): kotlin.Int {
        var result = inputPathsMap?.hashCode() ?: 0
        result = 31 * result + inputTemplate.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires an exact class match, so only another InputTransformer can be equal.
        if (other == null || this::class != other::class) return false

        other as InputTransformer

        if (inputPathsMap != other.inputPathsMap) return false
        if (inputTemplate != other.inputTemplate) return false

        return true
    }

    public inline fun copy(block: InputTransformer.Builder.() -> Unit = {}): InputTransformer = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: InputTransformer.Builder.() -> Unit): InputTransformer = InputTransformer.Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var inputPathsMap: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        public var inputTemplate: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InputTransformer) : this() {
            this.inputPathsMap = x.inputPathsMap
            this.inputTemplate = x.inputTemplate
        }

        @PublishedApi
        internal fun build(): InputTransformer = InputTransformer(this)

        internal fun correctErrors(): Builder {
            // Replaces a missing template with an empty string, so a following build passes the
            // null check instead of throwing.
            if (inputTemplate == null) { inputTemplate = "" }
            return this
        }
    }
}
