/*
 * Supplies a value with no fields, built through a Builder that holds nothing; identity equality
 * from Any applies, so separately built instances are never equal.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * The parameters used when the rule invokes a run command.
 */
public class RunCommandParameters private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): RunCommandParameters = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RunCommandParameters = RunCommandParameters(this)
    }
}
