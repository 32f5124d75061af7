/*
 * Carries the input of an UpdateEventBus call as an immutable object with five nullable fields,
 * two of them nested configurations. A Builder collects the values, starting empty through invoke
 * or seeded from an existing request through copy, and build passes it to the private constructor.
 * Helper methods let callers build the dead-letter and log configurations inline.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request of the UpdateEventBus operation.
 */
public class UpdateEventBusRequest private constructor(builder: Builder) {
    public val deadLetterConfig: DeadLetterConfig? = builder.deadLetterConfig
    public val description: String? = builder.description
    public val kmsKeyIdentifier: String? = builder.kmsKeyIdentifier
    public val logConfig: LogConfig? = builder.logConfig
    /**
     * Like every other field, name is nullable, and nothing here rejects a request built without
     * it.
     */
    public val name: String? = builder.name

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateEventBusRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateEventBusRequest(")
        append("deadLetterConfig=$deadLetterConfig,")
        append("description=$description,")
        append("kmsKeyIdentifier=$kmsKeyIdentifier,")
        append("logConfig=$logConfig,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): Int {
        var result = deadLetterConfig?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (kmsKeyIdentifier?.hashCode() ?: 0)
        result = 31 * result + (logConfig?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        // For example, with only name set and hashing to 9, the result is 9, since every earlier
        // step adds 0 to 31 times 0.
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as UpdateEventBusRequest
        if (deadLetterConfig != other.deadLetterConfig) return false
        if (description != other.description) return false
        if (kmsKeyIdentifier != other.kmsKeyIdentifier) return false
        if (logConfig != other.logConfig) return false
        if (name != other.name) return false
        // This line is reached only when all five fields compare equal, with nested configurations
        // compared by their own equals.
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): UpdateEventBusRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var deadLetterConfig: DeadLetterConfig? = null
        public var description: String? = null
        public var kmsKeyIdentifier: String? = null
        public var logConfig: LogConfig? = null
        public var name: String? = null

        // Builds a new DeadLetterConfig from the block and replaces any prior value rather than
        // merging into it.
        public fun deadLetterConfig(block: DeadLetterConfig.Builder.() -> Unit) {
            this.deadLetterConfig = DeadLetterConfig.invoke(block)
        }

        // Applies the same replacement rule to logConfig.
        public fun logConfig(block: LogConfig.Builder.() -> Unit) {
            this.logConfig = LogConfig.invoke(block)
        }

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateEventBusRequest) : this() {
            this.deadLetterConfig = x.deadLetterConfig
            this.description = x.description
            this.kmsKeyIdentifier = x.kmsKeyIdentifier
            this.logConfig = x.logConfig
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): UpdateEventBusRequest = UpdateEventBusRequest(this)

        // This no-op returns the same Builder.
        internal fun correctErrors(): Builder = this
    }
}
