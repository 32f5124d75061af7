/*
 * Provides a field-free value created only through its empty Builder via the companion invoke; as
 * equals is inherited from Any, two separately built instances are never equal.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * The parameters used when the target is a machine learning pipeline.
 */
public class SageMakerPipelineParameters private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): SageMakerPipelineParameters = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SageMakerPipelineParameters = SageMakerPipelineParameters(this)
    }
}
