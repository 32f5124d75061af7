/*
 * Result of describing an event bus, with nine nullable fields that are set on a mutable Builder
 * and fixed when build passes that Builder to the private constructor. Instances come from the
 * companion invoke, which applies a DSL block to an empty Builder, or from copy, which first loads
 * every field of an existing instance. toString, hashCode and equals each walk the same nine
 * fields in declaration order. A new field must therefore be added to all three, to the Builder
 * and to the Builder's copying constructor.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Response of the DescribeEventBus operation.
 */
public class DescribeEventBusResponse private constructor(builder: Builder) {
    /**
     * Each property reads the Builder once, at construction, so changes made to the Builder after
     * build do not reach the built instance.
     */
    public val arn: String? = builder.arn
    public val creationTime: Instant? = builder.creationTime
    public val deadLetterConfig: DeadLetterConfig? = builder.deadLetterConfig
    public val description: String? = builder.description
    public val kmsKeyIdentifier: String? = builder.kmsKeyIdentifier
    public val lastModifiedTime: Instant? = builder.lastModifiedTime
    public val logConfig: LogConfig? = builder.logConfig
    public val name: String? = builder.name
    public val policy: String? = builder.policy

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeEventBusResponse = Builder().apply(block).build()
    }

    /**
     * Prints every field in declaration order, and nulls appear as the text null, as in
     * arn=null,creationTime=null,...
     */
    override fun toString(): String = buildString {
        append("DescribeEventBusResponse(")
        append("arn=$arn,")
        append("creationTime=$creationTime,")
        append("deadLetterConfig=$deadLetterConfig,")
        append("description=$description,")
        append("kmsKeyIdentifier=$kmsKeyIdentifier,")
        append("lastModifiedTime=$lastModifiedTime,")
        append("logConfig=$logConfig,")
        append("name=$name,")
        append("policy=$policy")
        append(")")
    }

    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        // Uses a 31-multiplier fold. A null field adds 0 but still multiplies the running value,
        // so the position of each field affects the result.
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (deadLetterConfig?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (kmsKeyIdentifier?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedTime?.hashCode() ?: 0)
        result = 31 * result + (logConfig?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (policy?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class. It then compares each field with ==, which for
        // the Instant, DeadLetterConfig and LogConfig fields uses their own equals.
        if (other == null || this::class != other::class) return false
        other as DescribeEventBusResponse
        if (arn != other.arn) return false
        if (creationTime != other.creationTime) return false
        if (deadLetterConfig != other.deadLetterConfig) return false
        if (description != other.description) return false
        if (kmsKeyIdentifier != other.kmsKeyIdentifier) return false
        if (lastModifiedTime != other.lastModifiedTime) return false
        if (logConfig != other.logConfig) return false
        if (name != other.name) return false
        if (policy != other.policy) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DescribeEventBusResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var creationTime: Instant? = null
        public var deadLetterConfig: DeadLetterConfig? = null
        public var description: String? = null
        public var kmsKeyIdentifier: String? = null
        public var lastModifiedTime: Instant? = null
        public var logConfig: LogConfig? = null
        public var name: String? = null
        public var policy: String? = null

        // Builds a DeadLetterConfig from the block and replaces any value already set; it does not
        // merge with an earlier deadLetterConfig.
        public fun deadLetterConfig(block: DeadLetterConfig.Builder.() -> Unit) {
            this.deadLetterConfig = DeadLetterConfig.invoke(block)
        }

        public fun logConfig(block: LogConfig.Builder.() -> Unit) {
            this.logConfig = LogConfig.invoke(block)
        }

        @PublishedApi
        internal constructor()

        // Assigns each field reference from the source instance. Nested objects such as logConfig
        // are therefore shared with the source, not deep-copied.
        @PublishedApi
        internal constructor(x: DescribeEventBusResponse) : this() {
            this.arn = x.arn
            this.creationTime = x.creationTime
            this.deadLetterConfig = x.deadLetterConfig
            this.description = x.description
            this.kmsKeyIdentifier = x.kmsKeyIdentifier
            this.lastModifiedTime = x.lastModifiedTime
            this.logConfig = x.logConfig
            this.name = x.name
            this.policy = x.policy
        }

        @PublishedApi
        internal fun build(): DescribeEventBusResponse = DescribeEventBusResponse(this)

        // Returns the Builder unchanged; every field is nullable, so nothing has to be filled in
        // before build.
        internal fun correctErrors(): Builder = this
    }
}
