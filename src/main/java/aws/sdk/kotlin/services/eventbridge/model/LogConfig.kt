/*
 * Pair of optional logging settings, includeDetail and level, where level is the Level sealed
 * type. Instances are built through a Builder via the companion invoke or copy, and equals and
 * hashCode compare both fields. Level cases are singletons and Level.SdkUnknown is a data class,
 * so two configs with the same unknown level text are equal.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Logging settings of an event bus. */
public class LogConfig private constructor(builder: Builder) {
    public val includeDetail: IncludeDetail? = builder.includeDetail
    public val level: Level? = builder.level

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): LogConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("LogConfig(")
        append("includeDetail=$includeDetail,")
        // Uses each field's toString, so a level of Level.Info prints as Info, not INFO.
        append("level=$level)")
    }

    override fun hashCode(): Int {
        var result = includeDetail?.hashCode() ?: 0
        result = 31 * result + (level?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as LogConfig
        if (includeDetail != other.includeDetail) return false
        if (level != other.level) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): LogConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var includeDetail: IncludeDetail? = null
        public var level: Level? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: LogConfig) : this() {
            this.includeDetail = x.includeDetail
            this.level = x.level
        }

        @PublishedApi
        internal fun build(): LogConfig = LogConfig(this)

        // No field is required, so the Builder is returned unchanged.
        internal fun correctErrors(): Builder = this
    }
}
