// Stand-in for the runtime library's core types: written from this project's callers, not the real library.
package aws.smithy.kotlin.runtime

/** Marks the builders of the model classes as one DSL. */
@DslMarker
public annotation class SdkDsl

/** A typed key of [Attributes]. */
public class AttributeKey<T : Any>(public val name: String) {
    override fun toString(): String = name
}

/** A mutable bag of typed values. */
public class Attributes {
    private val values = mutableMapOf<AttributeKey<*>, Any>()

    public operator fun <T : Any> set(key: AttributeKey<T>, value: T) {
        values[key] = value
    }

    @Suppress("UNCHECKED_CAST")
    public operator fun <T : Any> get(key: AttributeKey<T>): T? = values[key] as T?
}

/** What is known of a service error: its type, code, message and HTTP status. */
public class ServiceErrorMetadata {
    public val attributes: Attributes = Attributes()

    public companion object {
        public val ErrorType: AttributeKey<ServiceException.ErrorType> = AttributeKey("ErrorType")
        public val ErrorCode: AttributeKey<String> = AttributeKey("ErrorCode")
        public val ErrorMessage: AttributeKey<String> = AttributeKey("ErrorMessage")
        public val StatusCode: AttributeKey<Int> = AttributeKey("StatusCode")
    }
}

/** Base of the errors a service answers with. */
public open class ServiceException : RuntimeException {
    public constructor() : super()
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)

    /** Whose fault an error is. */
    public enum class ErrorType { Client, Server }

    public open val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()
}
