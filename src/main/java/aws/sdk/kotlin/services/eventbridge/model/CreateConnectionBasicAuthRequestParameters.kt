/*
 * Holds the user name and password for BASIC authorization when creating a connection; both are
 * required. A missing value makes the private constructor throw IllegalArgumentException through
 * requireNotNull. That does not happen if correctErrors has first replaced the missing values with
 * empty strings.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The BASIC user name and password sent when creating a connection.
 */
class CreateConnectionBasicAuthRequestParameters private constructor(builder: Builder) {
    /**
     * username is checked before password, so when both are null the message names username.
     */
    val username: String = requireNotNull(builder.username) { "A non-null value must be provided for username" }
    val password: String = requireNotNull(builder.password) { "A non-null value must be provided for password" }

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): CreateConnectionBasicAuthRequestParameters = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateConnectionBasicAuthRequestParameters(")
        append("username=$username,")
        append("password=$password")
        append(")")
    }

    override fun hashCode(): Int {
        // Starts from username's hash instead of 0, since neither field can be null. For example,
        // username "a" and password "" give 31 * 97 + 0 = 3007.
        var result = username.hashCode()
        result = 31 * result + (password.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateConnectionBasicAuthRequestParameters
        if (username != other.username) return false
        if (password != other.password) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): CreateConnectionBasicAuthRequestParameters = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var username: String? = null
        var password: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateConnectionBasicAuthRequestParameters) : this() {
            this.username = x.username
            this.password = x.password
        }

        @PublishedApi
        internal fun build(): CreateConnectionBasicAuthRequestParameters = CreateConnectionBasicAuthRequestParameters(this)

        // Fills only null fields with empty strings and keeps set values. It returns the same
        // Builder so build can follow directly, and an empty string passes requireNotNull.
        internal fun correctErrors(): Builder {
            if (username == null) username = ""
            if (password == null) password = ""
            return this
        }
    }
}
