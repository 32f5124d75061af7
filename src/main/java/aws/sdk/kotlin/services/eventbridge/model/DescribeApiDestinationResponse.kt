package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Immutable result. All ten fields are nullable and read once from the builder, so any field left
 * unset reads as null.
 */
public class DescribeApiDestinationResponse private constructor(builder: Builder) {
    /**
     * The ARN of the API destination retrieved.
     */
    public val apiDestinationArn: kotlin.String? = builder.apiDestinationArn

    /**
     * The state of the API destination retrieved.
     */
    public val apiDestinationState: ApiDestinationState? = builder.apiDestinationState

    /**
     * The ARN of the connection specified for the API destination retrieved.
     */
    public val connectionArn: kotlin.String? = builder.connectionArn

    /**
     * A time stamp for the time that the API destination was created.
     */
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime

    /**
     * The description for the API destination retrieved.
     */
    public val description: kotlin.String? = builder.description

    /**
     * The method to use to connect to the HTTP endpoint.
     */
    public val httpMethod: ApiDestinationHttpMethod? = builder.httpMethod

    /**
     * The URL to the endpoint for the API destination retrieved.
     */
    public val invocationEndpoint: kotlin.String? = builder.invocationEndpoint

    /**
     * The maximum number of invocations per second to send to the HTTP endpoint.
     */
    public val invocationRateLimitPerSecond: kotlin.Int? = builder.invocationRateLimitPerSecond

    /**
     * A time stamp for the time that the API destination was last modified.
     */
    public val lastModifiedTime: aws.smithy.kotlin.runtime.time.Instant? = builder.lastModifiedTime

    /**
     * The name of the API destination retrieved.
     */
    public val name: kotlin.String? = builder.name


    public companion object {
        public inline operator fun invoke(block: DescribeApiDestinationResponse.Builder.() -> kotlin.Unit): DescribeApiDestinationResponse = DescribeApiDestinationResponse.Builder().apply(block).build()
    }

    /**
     * Lists all ten fields in declaration order, separated by commas, and prints null for unset
     * ones. Description and invocationEndpoint appear in full.
     */
    override fun toString(): kotlin.String = buildString { 
        append("DescribeApiDestinationResponse(")
        append("apiDestinationArn=$apiDestinationArn,")
        append("apiDestinationState=$apiDestinationState,")
        append("connectionArn=$connectionArn,")
        append("creationTime=$creationTime,")
        append("description=$description,")
        append("httpMethod=$httpMethod,")
        append("invocationEndpoint=$invocationEndpoint,")
        append("invocationRateLimitPerSecond=$invocationRateLimitPerSecond,")
        append("lastModifiedTime=$lastModifiedTime,")
        append("name=$name")
        append(")")
    }

    /**
     * Each field folds in as result = 31 * result + hash, with null counted as 0. The value may
     * wrap past the Int range, which does not affect hashing.
     */
    override fun hashCode(): kotlin.Int {
        var result = apiDestinationArn?.hashCode() ?: 0
        result = 31 * result + (apiDestinationState?.hashCode() ?: 0)
        result = 31 * result + (connectionArn?.hashCode() ?: 0)
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (httpMethod?.hashCode() ?: 0)
        result = 31 * result + (invocationEndpoint?.hashCode() ?: 0)
        // An Int's hash is its own value, so the number is used directly. A limit of 0 and an
        // unset limit both add 0 here, while equals still tells them apart.
        result = 31 * result + (invocationRateLimitPerSecond ?: 0)
        result = 31 * result + (lastModifiedTime?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares the same ten fields that hashCode uses, so equal objects always hash alike. Adding
     * a field means updating both, plus toString and the copy constructor.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeApiDestinationResponse

        if (apiDestinationArn != other.apiDestinationArn) return false
        if (apiDestinationState != other.apiDestinationState) return false
        if (connectionArn != other.connectionArn) return false
        if (creationTime != other.creationTime) return false
        if (description != other.description) return false
        if (httpMethod != other.httpMethod) return false
        if (invocationEndpoint != other.invocationEndpoint) return false
        if (invocationRateLimitPerSecond != other.invocationRateLimitPerSecond) return false
        if (lastModifiedTime != other.lastModifiedTime) return false
        if (name != other.name) return false

        return true
    }

    /**
     * With the default empty block this returns a new instance equal to the receiver.
     */
    public inline fun copy(block: DescribeApiDestinationResponse.Builder.() -> kotlin.Unit = {}): DescribeApiDestinationResponse = Builder(this).apply(block).build()

    /**
     * Mutable counterpart used by invoke and copy. Each build call yields a new instance holding
     * the current field values.
     */
    @SdkDsl
    public class Builder {
        /**
         * The ARN of the API destination retrieved.
         */
        public var apiDestinationArn: kotlin.String? = null

        /**
         * The state of the API destination retrieved.
         */
        public var apiDestinationState: ApiDestinationState? = null

        /**
         * The ARN of the connection specified for the API destination retrieved.
         */
        public var connectionArn: kotlin.String? = null

        /**
         * A time stamp for the time that the API destination was created.
         */
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The description for the API destination retrieved.
         */
        public var description: kotlin.String? = null

        /**
         * The method to use to connect to the HTTP endpoint.
         */
        public var httpMethod: ApiDestinationHttpMethod? = null

        /**
         * The URL to the endpoint for the API destination retrieved.
         */
        public var invocationEndpoint: kotlin.String? = null

        /**
         * The maximum number of invocations per second to send to the HTTP endpoint.
         */
        public var invocationRateLimitPerSecond: kotlin.Int? = null

        /**
         * A time stamp for the time that the API destination was last modified.
         */
        public var lastModifiedTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The name of the API destination retrieved.
         */
        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor()
        // Must copy every field. A field missed here would come back as null in copy results.
        @PublishedApi
        internal constructor(x: DescribeApiDestinationResponse) : this() {
            this.apiDestinationArn = x.apiDestinationArn
            this.apiDestinationState = x.apiDestinationState
            this.connectionArn = x.connectionArn
            this.creationTime = x.creationTime
            this.description = x.description
            this.httpMethod = x.httpMethod
            this.invocationEndpoint = x.invocationEndpoint
            this.invocationRateLimitPerSecond = x.invocationRateLimitPerSecond
            this.lastModifiedTime = x.lastModifiedTime
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): DescribeApiDestinationResponse = DescribeApiDestinationResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
