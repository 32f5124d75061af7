/*
 * Carries the input of an UpdateConnection call as an immutable object whose six fields are all
 * nullable, so the type itself checks no required values. Callers fill a Builder through the
 * companion invoke or through copy, and build hands the Builder to the private constructor, which
 * snapshots each field. Two helper methods build the nested auth and connectivity objects in
 * place. toString, hashCode and equals each walk the same six fields in declaration order.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request of the UpdateConnection operation.
 */
public class UpdateConnectionRequest private constructor(builder: Builder) {
    public val authParameters: UpdateConnectionAuthRequestParameters? = builder.authParameters
    public val authorizationType: ConnectionAuthorizationType? = builder.authorizationType
    public val description: String? = builder.description
    public val invocationConnectivityParameters: ConnectivityResourceParameters? = builder.invocationConnectivityParameters
    public val kmsKeyIdentifier: String? = builder.kmsKeyIdentifier
    public val name: String? = builder.name

    public companion object {
        /**
         * For example, UpdateConnectionRequest { name = "c1" } yields an object whose name is "c1"
         * and whose other five fields are null.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateConnectionRequest = Builder().apply(block).build()
    }

    /**
     * Prints every field with its value, printing nested objects through their own toString and
     * unset fields as null.
     */
    override fun toString(): String = buildString {
        append("UpdateConnectionRequest(")
        append("authParameters=$authParameters,")
        append("authorizationType=$authorizationType,")
        append("description=$description,")
        append("invocationConnectivityParameters=$invocationConnectivityParameters,")
        append("kmsKeyIdentifier=$kmsKeyIdentifier,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): Int {
        var result = authParameters?.hashCode() ?: 0
        result = 31 * result + (authorizationType?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (invocationConnectivityParameters?.hashCode() ?: 0)
        result = 31 * result + (kmsKeyIdentifier?.hashCode() ?: 0)
        // When every field is null each step adds 0 to 31 times 0, so an empty request always
        // hashes to 0.
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares the exact class; together with the smart cast below, this keeps the field
        // checks from ever seeing a different type.
        if (other == null || this::class != other::class) return false
        other as UpdateConnectionRequest
        if (authParameters != other.authParameters) return false
        if (authorizationType != other.authorizationType) return false
        if (description != other.description) return false
        if (invocationConnectivityParameters != other.invocationConnectivityParameters) return false
        if (kmsKeyIdentifier != other.kmsKeyIdentifier) return false
        if (name != other.name) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): UpdateConnectionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var authParameters: UpdateConnectionAuthRequestParameters? = null
        public var authorizationType: ConnectionAuthorizationType? = null
        public var description: String? = null
        public var invocationConnectivityParameters: ConnectivityResourceParameters? = null
        public var kmsKeyIdentifier: String? = null
        public var name: String? = null

        // Builds a fresh auth object from the block and overwrites any value set earlier,
        // including one brought in by copy.
        public fun authParameters(block: UpdateConnectionAuthRequestParameters.Builder.() -> Unit) {
            this.authParameters = UpdateConnectionAuthRequestParameters.invoke(block)
        }

        public fun invocationConnectivityParameters(block: ConnectivityResourceParameters.Builder.() -> Unit) {
            this.invocationConnectivityParameters = ConnectivityResourceParameters.invoke(block)
        }

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateConnectionRequest) : this() {
            this.authParameters = x.authParameters
            this.authorizationType = x.authorizationType
            this.description = x.description
            this.invocationConnectivityParameters = x.invocationConnectivityParameters
            this.kmsKeyIdentifier = x.kmsKeyIdentifier
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): UpdateConnectionRequest = UpdateConnectionRequest(this)

        // This is a no-op hook that returns the same Builder.
        internal fun correctErrors(): Builder = this
    }
}
