package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A condition used to limit the event bus permissions being granted. It consists of `Type`, `Key`, and `Value` fields.
 */
public class Condition private constructor(builder: Builder) {

    /**
     * Specifies the key for the condition.
     */
    public val key: kotlin.String

    /**
     * Specifies the type of condition.
     */
    public val type: kotlin.String

    /**
     * Specifies the value for the key.
     */
    public val value: kotlin.String
    /**
     * Each of key, type and value is required. If one is null, build() throws
     * IllegalArgumentException naming the first missing field, checked in the order key, type,
     * value.
     */
    init {
        this.key = requireNotNull(builder.key) { "A non-null value must be provided for key" }
        this.type = requireNotNull(builder.type) { "A non-null value must be provided for type" }
        this.value = requireNotNull(builder.value) { "A non-null value must be provided for value" }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.eventbridge.model.Condition = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Condition(")
        append("key=${ key },")
        append("type=${ type },")
        append("value=${ value }")
        append(")")
    }

    /**
     * Hashes the same three fields that equals compares, in the same order, so equal conditions
     * always hash alike.
     */
    override fun hashCode(): kotlin.Int {
        var result = key.hashCode()
        result = 31 * result + (type.hashCode())
        result = 31 * result + (value.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Condition
        if (key != other.key) return false
        if (type != other.type) return false
        if (value != other.value) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.eventbridge.model.Condition = Builder(this).apply(block).build()

    /**
     * Builder for [Condition]. All of `key`, `type` and `value` must be set before building.
     */
    @SdkDsl
    public class Builder {
        /**
         * Specifies the key for the condition.
         */
        public var key: kotlin.String? = null

        /**
         * Specifies the type of condition.
         */
        public var type: kotlin.String? = null

        /**
         * Specifies the value for the key.
         */
        public var value: kotlin.String? = null

        // @PublishedApi lets the public inline invoke and copy, which are inlined into caller
        // code, reach these internal members.
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.eventbridge.model.Condition) : this() {
            this.key = x.key
            this.type = x.type
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.eventbridge.model.Condition = Condition(this)

        // Replaces each missing field with an empty string so that a later build() passes the null
        // checks in init. Fields that are already set keep their values.
        internal fun correctErrors(): Builder {
            if (key == null) key = ""
            if (type == null) type = ""
            if (value == null) value = ""
            return this
        }
    }
}
