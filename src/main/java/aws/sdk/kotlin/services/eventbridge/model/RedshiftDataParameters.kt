/*
 * Declares a parameter holder with no fields, built only through the companion invoke and its
 * Builder. It keeps the default identity-based equals and hashCode, so two instances are equal
 * only when they are the same object.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * The parameters used when the target is a data warehouse statement.
 */
public class RedshiftDataParameters private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): RedshiftDataParameters = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RedshiftDataParameters = RedshiftDataParameters(this)
    }
}
