/*
 * Represents the DescribeConnection result: thirteen optional properties that describe a
 * connection's identity, state, timestamps and authorization, and the private resource it reaches.
 * The object is immutable and made only through its Builder, either from a block with invoke or
 * from an existing response with copy. Two nested blocks, authParameters and
 * invocationConnectivityParameters, build their values in place. equals, hashCode and toString
 * walk all thirteen properties in declared order, so a new property has to be added to each of
 * them and to the copying constructor.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Response of the DescribeConnection operation.
 */
public class DescribeConnectionResponse private constructor(builder: Builder) {
    public val authParameters: ConnectionAuthResponseParameters? = builder.authParameters
    public val authorizationType: ConnectionAuthorizationType? = builder.authorizationType
    public val connectionArn: String? = builder.connectionArn
    public val connectionState: ConnectionState? = builder.connectionState
    public val creationTime: Instant? = builder.creationTime
    public val description: String? = builder.description
    /**
     * Its type requires resourceParameters, which in turn requires both ARNs, so a non-null value
     * here always carries a complete nested value.
     */
    public val invocationConnectivityParameters: DescribeConnectionConnectivityParameters? = builder.invocationConnectivityParameters
    public val kmsKeyIdentifier: String? = builder.kmsKeyIdentifier
    public val lastAuthorizedTime: Instant? = builder.lastAuthorizedTime
    public val lastModifiedTime: Instant? = builder.lastModifiedTime
    public val name: String? = builder.name
    public val secretArn: String? = builder.secretArn
    public val stateReason: String? = builder.stateReason

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeConnectionResponse = Builder().apply(block).build()
    }

    /**
     * Lists all thirteen properties in declared order and prints null for unset ones; nested
     * objects use their own toString.
     */
    override fun toString(): String = buildString {
        append("DescribeConnectionResponse(")
        append("authParameters=$authParameters,")
        append("authorizationType=$authorizationType,")
        append("connectionArn=$connectionArn,")
        append("connectionState=$connectionState,")
        append("creationTime=$creationTime,")
        append("description=$description,")
        append("invocationConnectivityParameters=$invocationConnectivityParameters,")
        append("kmsKeyIdentifier=$kmsKeyIdentifier,")
        append("lastAuthorizedTime=$lastAuthorizedTime,")
        append("lastModifiedTime=$lastModifiedTime,")
        append("name=$name,")
        append("secretArn=$secretArn,")
        append("stateReason=$stateReason")
        append(")")
    }

    /**
     * Folds the hashes in declared order; each step multiplies by 31 and adds the next hash, or 0
     * for null. With only stateReason set, which is the last field, the result is just its hash,
     * since every earlier step contributes 0.
     */
    override fun hashCode(): Int {
        var result = authParameters?.hashCode() ?: 0
        result = 31 * result + (authorizationType?.hashCode() ?: 0)
        result = 31 * result + (connectionArn?.hashCode() ?: 0)
        result = 31 * result + (connectionState?.hashCode() ?: 0)
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (invocationConnectivityParameters?.hashCode() ?: 0)
        result = 31 * result + (kmsKeyIdentifier?.hashCode() ?: 0)
        result = 31 * result + (lastAuthorizedTime?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedTime?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (secretArn?.hashCode() ?: 0)
        result = 31 * result + (stateReason?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns false at the first differing property and compares nested objects with their own
     * equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as DescribeConnectionResponse
        if (authParameters != other.authParameters) return false
        if (authorizationType != other.authorizationType) return false
        if (connectionArn != other.connectionArn) return false
        if (connectionState != other.connectionState) return false
        if (creationTime != other.creationTime) return false
        if (description != other.description) return false
        if (invocationConnectivityParameters != other.invocationConnectivityParameters) return false
        if (kmsKeyIdentifier != other.kmsKeyIdentifier) return false
        if (lastAuthorizedTime != other.lastAuthorizedTime) return false
        if (lastModifiedTime != other.lastModifiedTime) return false
        if (name != other.name) return false
        if (secretArn != other.secretArn) return false
        if (stateReason != other.stateReason) return false
        return true
    }

    /**
     * Builds a new response, and the original stays unchanged because its properties are
     * read-only.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DescribeConnectionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var authParameters: ConnectionAuthResponseParameters? = null
        public var authorizationType: ConnectionAuthorizationType? = null
        public var connectionArn: String? = null
        public var connectionState: ConnectionState? = null
        public var creationTime: Instant? = null
        public var description: String? = null
        public var invocationConnectivityParameters: DescribeConnectionConnectivityParameters? = null
        public var kmsKeyIdentifier: String? = null
        public var lastAuthorizedTime: Instant? = null
        public var lastModifiedTime: Instant? = null
        public var name: String? = null
        public var secretArn: String? = null
        public var stateReason: String? = null

        // Builds the value through ConnectionAuthResponseParameters.invoke and replaces any
        // earlier value rather than merging with it.
        public fun authParameters(block: ConnectionAuthResponseParameters.Builder.() -> Unit) {
            this.authParameters = ConnectionAuthResponseParameters.invoke(block)
        }

        // Delegates to DescribeConnectionConnectivityParameters.invoke, whose build throws if the
        // block leaves resourceParameters unset.
        public fun invocationConnectivityParameters(block: DescribeConnectionConnectivityParameters.Builder.() -> Unit) {
            this.invocationConnectivityParameters = DescribeConnectionConnectivityParameters.invoke(block)
        }

        @PublishedApi
        internal constructor()

        // Copies every property reference, so copy keeps all fields except the ones its block
        // reassigns.
        @PublishedApi
        internal constructor(x: DescribeConnectionResponse) : this() {
            this.authParameters = x.authParameters
            this.authorizationType = x.authorizationType
            this.connectionArn = x.connectionArn
            this.connectionState = x.connectionState
            this.creationTime = x.creationTime
            this.description = x.description
            this.invocationConnectivityParameters = x.invocationConnectivityParameters
            this.kmsKeyIdentifier = x.kmsKeyIdentifier
            this.lastAuthorizedTime = x.lastAuthorizedTime
            this.lastModifiedTime = x.lastModifiedTime
            this.name = x.name
            this.secretArn = x.secretArn
            this.stateReason = x.stateReason
        }

        @PublishedApi
        internal fun build(): DescribeConnectionResponse = DescribeConnectionResponse(this)

        // No property is required, so the builder is returned unchanged, and nested values are not
        // corrected here.
        internal fun correctErrors(): Builder = this
    }
}
