/*
 * Provides an empty marker value built through a field-free Builder; equals and hashCode are
 * inherited from Any, so two instances differ unless they are the same object.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * The retry policy used when sending events to the target.
 */
public class RetryPolicy private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): RetryPolicy = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RetryPolicy = RetryPolicy(this)
    }
}
