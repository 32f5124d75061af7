/*
 * Holds an optional user name and password for a connection update. Values reach an instance only
 * through the Builder, via the companion invoke, copy or the nested block in
 * UpdateConnectionAuthRequestParameters, and the private constructor reads them once.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The BASIC user name and password sent when updating a connection.
 */
class UpdateConnectionBasicAuthRequestParameters private constructor(builder: Builder) {
    val username: String? = builder.username
    val password: String? = builder.password

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): UpdateConnectionBasicAuthRequestParameters = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateConnectionBasicAuthRequestParameters(")
        append("username=$username,")
        append("password=$password")
        append(")")
    }

    /**
     * Combines the two hashes as 31 * username + password, using 0 for null; username "a" with no
     * password gives 31 * 97 = 3007.
     */
    override fun hashCode(): Int {
        var result = username?.hashCode() ?: 0
        result = 31 * result + (password?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateConnectionBasicAuthRequestParameters
        if (username != other.username) return false
        if (password != other.password) return false

        return true
    }

    /**
     * Keeps both current values unless the lambda assigns new ones, so a copy can change one field
     * without touching the other.
     */
    inline fun copy(block: Builder.() -> Unit = {}): UpdateConnectionBasicAuthRequestParameters = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var username: String? = null
        var password: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateConnectionBasicAuthRequestParameters) : this() {
            this.username = x.username
            this.password = x.password
        }

        @PublishedApi
        internal fun build(): UpdateConnectionBasicAuthRequestParameters = UpdateConnectionBasicAuthRequestParameters(this)

        // Returns the builder unchanged, leaving either field null if unset.
        internal fun correctErrors(): Builder = this
    }
}
