/*
 * Parameter object with no fields: the companion invoke runs the block on an empty Builder, and
 * build returns a new instance. No equals is overridden, so two instances compare by identity.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * The parameters used when the target is a data stream.
 */
public class KinesisParameters private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): KinesisParameters = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): KinesisParameters = KinesisParameters(this)
    }
}
