package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Contains additional details about a connection.
 */
public class Connection private constructor(builder: Builder) {

    /**
     * The type of authorization specified for the connection.
     */
    public val authorizationType: aws.sdk.kotlin.services.eventbridge.model.ConnectionAuthorizationType?

    /**
     * The ARN of the connection.
     */
    public val connectionArn: kotlin.String?

    /**
     * The state of the connection.
     */
    public val connectionState: aws.sdk.kotlin.services.eventbridge.model.ConnectionState?

    /**
     * A time stamp for the time that the connection was created.
     */
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant?

    /**
     * A time stamp for the time that the connection was last authorized.
     */
    public val lastAuthorizedTime: aws.smithy.kotlin.runtime.time.Instant?

    /**
     * A time stamp for the time that the connection was last modified.
     */
    public val lastModifiedTime: aws.smithy.kotlin.runtime.time.Instant?

    /**
     * The name of the connection.
     */
    public val name: kotlin.String?

    /**
     * The reason that the connection is in its current state.
     */
    public val stateReason: kotlin.String?
    init {
        // No field is required, so a builder with nothing set still builds and every property may
        // be null.
        this.authorizationType = builder.authorizationType
        this.connectionArn = builder.connectionArn
        this.connectionState = builder.connectionState
        this.creationTime = builder.creationTime
        this.lastAuthorizedTime = builder.lastAuthorizedTime
        this.lastModifiedTime = builder.lastModifiedTime
        this.name = builder.name
        this.stateReason = builder.stateReason
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.eventbridge.model.Connection = Builder().apply(block).build()
    }

    /**
     * Prints every field in declaration order and shows unset fields as null.
     */
    override fun toString(): kotlin.String = buildString {
        append("Connection(")
        append("authorizationType=${ authorizationType },")
        append("connectionArn=${ connectionArn },")
        append("connectionState=${ connectionState },")
        append("creationTime=${ creationTime },")
        append("lastAuthorizedTime=${ lastAuthorizedTime },")
        append("lastModifiedTime=${ lastModifiedTime },")
        append("name=${ name },")
        append("stateReason=${ stateReason }")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null field adds 0, so a connection with every field null hashes to 0. Each step
        // multiplies the running value by 31 before adding the next field, in declaration order.
        var result = authorizationType?.hashCode() ?: 0
        result = 31 * result + (connectionArn?.hashCode() ?: 0)
        result = 31 * result + (connectionState?.hashCode() ?: 0)
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (lastAuthorizedTime?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedTime?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (stateReason?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so an object of any other type is never equal,
        // even if its fields match.
        if (other == null || this::class != other::class) return false

        other as Connection
        if (authorizationType != other.authorizationType) return false
        if (connectionArn != other.connectionArn) return false
        if (connectionState != other.connectionState) return false
        if (creationTime != other.creationTime) return false
        if (lastAuthorizedTime != other.lastAuthorizedTime) return false
        if (lastModifiedTime != other.lastModifiedTime) return false
        if (name != other.name) return false
        if (stateReason != other.stateReason) return false

        return true
    }

    /**
     * Never changes this instance. The block edits a new builder seeded with this connection's
     * values, and any field it leaves alone keeps its current value.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.eventbridge.model.Connection = Builder(this).apply(block).build()

    /**
     * Contains additional details about a connection.
     */
    @SdkDsl
    public class Builder {
        /**
         * The type of authorization specified for the connection.
         */
        public var authorizationType: aws.sdk.kotlin.services.eventbridge.model.ConnectionAuthorizationType? = null

        /**
         * The ARN of the connection.
         */
        public var connectionArn: kotlin.String? = null

        /**
         * The state of the connection.
         */
        public var connectionState: aws.sdk.kotlin.services.eventbridge.model.ConnectionState? = null

        /**
         * A time stamp for the time that the connection was created.
         */
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * A time stamp for the time that the connection was last authorized.
         */
        public var lastAuthorizedTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * A time stamp for the time that the connection was last modified.
         */
        public var lastModifiedTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The name of the connection.
         */
        public var name: kotlin.String? = null

        /**
         * The reason that the connection is in its current state.
         */
        public var stateReason: kotlin.String? = null

        // @PublishedApi lets the public inline invoke and copy, which are inlined into caller
        // code, reach these internal members.
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.eventbridge.model.Connection) : this() {
            this.authorizationType = x.authorizationType
            this.connectionArn = x.connectionArn
            this.connectionState = x.connectionState
            this.creationTime = x.creationTime
            this.lastAuthorizedTime = x.lastAuthorizedTime
            this.lastModifiedTime = x.lastModifiedTime
            this.name = x.name
            this.stateReason = x.stateReason
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.eventbridge.model.Connection = Connection(this)

        // Has nothing to correct, because no field is required and build() cannot fail on missing
        // values.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
