package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * <p>Targets are the resources to be invoked when a rule is triggered.</p>
 */
public class Target private constructor(builder: Builder) {
    /**
     * <p>Contains the AppSync parameters for the target.</p>
     */
    public val appSyncParameters: aws.sdk.kotlin.services.eventbridge.model.AppSyncParameters? = builder.appSyncParameters
    /**
     * <p>The Amazon Resource Name (ARN) of the target.</p>
     */
    public val arn: kotlin.String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }
    /**
     * <p>Contains the Batch job parameters, if the target is a Batch job.</p>
     */
    public val batchParameters: aws.sdk.kotlin.services.eventbridge.model.BatchParameters? = builder.batchParameters
    /**
     * <p>The dead-letter queue configuration for the target.</p>
     */
    public val deadLetterConfig: aws.sdk.kotlin.services.eventbridge.model.DeadLetterConfig? = builder.deadLetterConfig
    /**
     * <p>The Amazon ECS task definition and task count to be used, if the event target is an Amazon ECS task. For more information about Amazon ECS tasks, see <a href="https://docs.aws.amazon.com/AmazonECS/latest/developerguide/task_definitions.html">Task Definitions</a>.</p>
     */
    public val ecsParameters: aws.sdk.kotlin.services.eventbridge.model.EcsParameters? = builder.ecsParameters
    /**
     * <p>Contains the HTTP parameters for the rule.</p>
     */
    public val httpParameters: aws.sdk.kotlin.services.eventbridge.model.HttpParameters? = builder.httpParameters
    /**
     * <p>The ID of the target within the specified rule. Use this ID to reference the target when updating the rule.</p>
     */
    public val id: kotlin.String = requireNotNull(builder.id) { "A non-null value must be provided for id" }
    /**
     * <p>Valid JSON text passed to the target. In this case, nothing from the event itself is passed to the target. For more information, see <a href="https://www.rfc-editor.org/rfc/rfc7159.txt">The JavaScript Object Notation (JSON) Data Interchange Format</a>.</p>
     */
    public val input: kotlin.String? = builder.input
    /**
     * <p>The value of the JSONPath that is used for extracting part of the matched event when passing it to the target.</p>
     */
    public val inputPath: kotlin.String? = builder.inputPath
    /**
     * <p>Contains the parameters needed for you to provide custom input to a target based on one or more pieces of data extracted from the event.</p>
     */
    public val inputTransformer: aws.sdk.kotlin.services.eventbridge.model.InputTransformer? = builder.inputTransformer
    /**
     * <p>The custom parameter you can use to control the shard assignment, when the target is an Amazon Kinesis data stream. If you do not include this parameter, the default is to use the <code>eventId</code> as the partition key.</p>
     */
    public val kinesisParameters: aws.sdk.kotlin.services.eventbridge.model.KinesisParameters? = builder.kinesisParameters
    /**
     * <p>These are custom parameters to be used when the target is an Amazon Redshift cluster.</p>
     */
    public val redshiftDataParameters: aws.sdk.kotlin.services.eventbridge.model.RedshiftDataParameters? = builder.redshiftDataParameters
    /**
     * <p>The retry policy configuration to use for the dead-letter queue.</p>
     */
    public val retryPolicy: aws.sdk.kotlin.services.eventbridge.model.RetryPolicy? = builder.retryPolicy
    /**
     * <p>The Amazon Resource Name (ARN) of the IAM role to be used for this target when the rule is triggered. If one rule triggers multiple targets, you can use a different IAM role for each target.</p>
     */
    public val roleArn: kotlin.String? = builder.roleArn
    /**
     * <p>Parameters used when you are using the rule to invoke Amazon EC2 Run Command.</p>
     */
    public val runCommandParameters: aws.sdk.kotlin.services.eventbridge.model.RunCommandParameters? = builder.runCommandParameters
    /**
     * <p>Contains the Amazon SageMaker Model Building Pipeline parameters to start execution of a SageMaker Model Building Pipeline.</p><p>If you specify a SageMaker Model Building Pipeline as a target, you can use this parameter to specify a list of parameter name and value pairs that are used to start the execution of the pipeline.</p>
     */
    public val sageMakerPipelineParameters: aws.sdk.kotlin.services.eventbridge.model.SageMakerPipelineParameters? = builder.sageMakerPipelineParameters
    /**
     * <p>Contains the message group ID to use when the target is a FIFO queue. </p>
     * <p>If you specify an Amazon SQS FIFO queue as a target, the queue must have content-based deduplication enabled.</p>
     */
    public val sqsParameters: aws.sdk.kotlin.services.eventbridge.model.SqsParameters? = builder.sqsParameters

    /**
     * Prints every field, including null ones, which appear as "null". Values such as input and
     * roleArn are printed exactly as stored. The last field has no trailing comma, so a field
     * added at the end must move that comma.
     */
    override fun toString(): kotlin.String = buildString {
        append("Target(")
        append("appSyncParameters=$appSyncParameters,")
        append("arn=$arn,")
        append("batchParameters=$batchParameters,")
        append("deadLetterConfig=$deadLetterConfig,")
        append("ecsParameters=$ecsParameters,")
        append("httpParameters=$httpParameters,")
        append("id=$id,")
        append("input=$input,")
        append("inputPath=$inputPath,")
        append("inputTransformer=$inputTransformer,")
        append("kinesisParameters=$kinesisParameters,")
        append("redshiftDataParameters=$redshiftDataParameters,")
        append("retryPolicy=$retryPolicy,")
        append("roleArn=$roleArn,")
        append("runCommandParameters=$runCommandParameters,")
        append("sageMakerPipelineParameters=$sageMakerPipelineParameters,")
        append("sqsParameters=$sqsParameters")
        append(")")
    }

    /**
     * Must cover exactly the fields that equals() compares, or equal targets could hash
     * differently. Each step multiplies by 31 and adds the next field's hash, and Int overflow
     * wraps silently. A null field adds 0. For example, with appSyncParameters null the start is
     * 0, and the next step gives 31 * 0 + arn.hashCode().
     */
    override fun hashCode(): kotlin.Int {
        var result = appSyncParameters?.hashCode() ?: 0
        // arn and id can never be null after construction, so they skip the null fallback that the
        // other fields use.
        result = 31 * result + (arn.hashCode())
        result = 31 * result + (batchParameters?.hashCode() ?: 0)
        result = 31 * result + (deadLetterConfig?.hashCode() ?: 0)
        result = 31 * result + (ecsParameters?.hashCode() ?: 0)
        result = 31 * result + (httpParameters?.hashCode() ?: 0)
        result = 31 * result + (id.hashCode())
        result = 31 * result + (input?.hashCode() ?: 0)
        result = 31 * result + (inputPath?.hashCode() ?: 0)
        result = 31 * result + (inputTransformer?.hashCode() ?: 0)
        result = 31 * result + (kinesisParameters?.hashCode() ?: 0)
        result = 31 * result + (redshiftDataParameters?.hashCode() ?: 0)
        result = 31 * result + (retryPolicy?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (runCommandParameters?.hashCode() ?: 0)
        result = 31 * result + (sageMakerPipelineParameters?.hashCode() ?: 0)
        result = 31 * result + (sqsParameters?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares every field in declaration order and stops at the first mismatch. Nested parameters
     * are compared with their own equals.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Uses an exact class match rather than an is-check, so equality stays symmetric.
        if (other == null || this::class != other::class) return false

        // This cast cannot fail, because the class was checked just above. It smart-casts other so
        // its fields can be read.
        other as Target

        if (appSyncParameters != other.appSyncParameters) return false
        if (arn != other.arn) return false
        if (batchParameters != other.batchParameters) return false
        if (deadLetterConfig != other.deadLetterConfig) return false
        if (ecsParameters != other.ecsParameters) return false
        if (httpParameters != other.httpParameters) return false
        if (id != other.id) return false
        if (input != other.input) return false
        if (inputPath != other.inputPath) return false
        if (inputTransformer != other.inputTransformer) return false
        if (kinesisParameters != other.kinesisParameters) return false
        if (redshiftDataParameters != other.redshiftDataParameters) return false
        if (retryPolicy != other.retryPolicy) return false
        if (roleArn != other.roleArn) return false
        if (runCommandParameters != other.runCommandParameters) return false
        if (sageMakerPipelineParameters != other.sageMakerPipelineParameters) return false
        if (sqsParameters != other.sqsParameters) return false

        return true
    }

    /**
     * The block runs after the existing values are copied in, so whatever it sets wins. build()
     * rechecks arn and id, so a copy fails only if the block sets one of them back to null.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): Target = Builder(this).apply(block).build()

    public companion object {
        // Lets callers write Target { ... }. It fails in build() when arn or id is left unset.
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Target = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * <p>Contains the AppSync parameters for the target.</p>
         */
        public var appSyncParameters: aws.sdk.kotlin.services.eventbridge.model.AppSyncParameters? = null

        /**
         * Builds a new AppSyncParameters from the block and replaces any earlier value. It does
         * not merge with it. The other block-taking setters below behave the same way.
         */
        public fun appSyncParameters(block: aws.sdk.kotlin.services.eventbridge.model.AppSyncParameters.Builder.() -> kotlin.Unit) {
            this.appSyncParameters = aws.sdk.kotlin.services.eventbridge.model.AppSyncParameters { block() }
        }
        /**
         * <p>The Amazon Resource Name (ARN) of the target.</p>
         */
        public var arn: kotlin.String? = null
        /**
         * <p>Contains the Batch job parameters, if the target is a Batch job.</p>
         */
        public var batchParameters: aws.sdk.kotlin.services.eventbridge.model.BatchParameters? = null

        public fun batchParameters(block: aws.sdk.kotlin.services.eventbridge.model.BatchParameters.Builder.() -> kotlin.Unit) {
            this.batchParameters = aws.sdk.kotlin.services.eventbridge.model.BatchParameters { block() }
        }
        /**
         * <p>The dead-letter queue configuration for the target.</p>
         */
        public var deadLetterConfig: aws.sdk.kotlin.services.eventbridge.model.DeadLetterConfig? = null

        public fun deadLetterConfig(block: aws.sdk.kotlin.services.eventbridge.model.DeadLetterConfig.Builder.() -> kotlin.Unit) {
            this.deadLetterConfig = aws.sdk.kotlin.services.eventbridge.model.DeadLetterConfig { block() }
        }
        /**
         * <p>The Amazon ECS task definition and task count to be used, if the event target is an Amazon ECS task. For more information about Amazon ECS tasks, see <a href="https://docs.aws.amazon.com/AmazonECS/latest/developerguide/task_definitions.html">Task Definitions</a>.</p>
         */
        public var ecsParameters: aws.sdk.kotlin.services.eventbridge.model.EcsParameters? = null

        public fun ecsParameters(block: aws.sdk.kotlin.services.eventbridge.model.EcsParameters.Builder.() -> kotlin.Unit) {
            this.ecsParameters = aws.sdk.kotlin.services.eventbridge.model.EcsParameters { block() }
        }
        /**
         * <p>Contains the HTTP parameters for the rule.</p>
         */
        public var httpParameters: aws.sdk.kotlin.services.eventbridge.model.HttpParameters? = null

        public fun httpParameters(block: aws.sdk.kotlin.services.eventbridge.model.HttpParameters.Builder.() -> kotlin.Unit) {
            this.httpParameters = aws.sdk.kotlin.services.eventbridge.model.HttpParameters { block() }
        }
        /**
         * <p>The ID of the target within the specified rule. Use this ID to reference the target when updating the rule.</p>
         */
        public var id: kotlin.String? = null
        /**
         * <p>Valid JSON text passed to the target. In this case, nothing from the event itself is passed to the target. For more information, see <a href="https://www.rfc-editor.org/rfc/rfc7159.txt">The JavaScript Object Notation (JSON) Data Interchange Format</a>.</p>
         */
        public var input: kotlin.String? = null
        /**
         * <p>The value of the JSONPath that is used for extracting part of the matched event when passing it to the target.</p>
         */
        public var inputPath: kotlin.String? = null
        /**
         * <p>Contains the parameters needed for you to provide custom input to a target based on one or more pieces of data extracted from the event.</p>
         */
        public var inputTransformer: aws.sdk.kotlin.services.eventbridge.model.InputTransformer? = null

        public fun inputTransformer(block: aws.sdk.kotlin.services.eventbridge.model.InputTransformer.Builder.() -> kotlin.Unit) {
            this.inputTransformer = aws.sdk.kotlin.services.eventbridge.model.InputTransformer { block() }
        }
        /**
         * <p>The custom parameter you can use to control the shard assignment, when the target is an Amazon Kinesis data stream. If you do not include this parameter, the default is to use the <code>eventId</code> as the partition key.</p>
         */
        public var kinesisParameters: aws.sdk.kotlin.services.eventbridge.model.KinesisParameters? = null

        public fun kinesisParameters(block: aws.sdk.kotlin.services.eventbridge.model.KinesisParameters.Builder.() -> kotlin.Unit) {
            this.kinesisParameters = aws.sdk.kotlin.services.eventbridge.model.KinesisParameters { block() }
        }
        /**
         * <p>These are custom parameters to be used when the target is an Amazon Redshift cluster.</p>
         */
        public var redshiftDataParameters: aws.sdk.kotlin.services.eventbridge.model.RedshiftDataParameters? = null

        public fun redshiftDataParameters(block: aws.sdk.kotlin.services.eventbridge.model.RedshiftDataParameters.Builder.() -> kotlin.Unit) {
            this.redshiftDataParameters = aws.sdk.kotlin.services.eventbridge.model.RedshiftDataParameters { block() }
        }
        /**
         * <p>The retry policy configuration to use for the dead-letter queue.</p>
         */
        public var retryPolicy: aws.sdk.kotlin.services.eventbridge.model.RetryPolicy? = null

        public fun retryPolicy(block: aws.sdk.kotlin.services.eventbridge.model.RetryPolicy.Builder.() -> kotlin.Unit) {
            this.retryPolicy = aws.sdk.kotlin.services.eventbridge.model.RetryPolicy { block() }
        }
        /**
         * <p>The Amazon Resource Name (ARN) of the IAM role to be used for this target when the rule is triggered. If one rule triggers multiple targets, you can use a different IAM role for each target.</p>
         */
        public var roleArn: kotlin.String? = null
        /**
         * <p>Parameters used when you are using the rule to invoke Amazon EC2 Run Command.</p>
         */
        public var runCommandParameters: aws.sdk.kotlin.services.eventbridge.model.RunCommandParameters? = null

        public fun runCommandParameters(block: aws.sdk.kotlin.services.eventbridge.model.RunCommandParameters.Builder.() -> kotlin.Unit) {
            this.runCommandParameters = aws.sdk.kotlin.services.eventbridge.model.RunCommandParameters { block() }
        }
        /**
         * <p>Contains the Amazon SageMaker Model Building Pipeline parameters to start execution of a SageMaker Model Building Pipeline.</p><p>If you specify a SageMaker Model Building Pipeline as a target, you can use this parameter to specify a list of parameter name and value pairs that are used to start the execution of the pipeline.</p>
         */
        public var sageMakerPipelineParameters: aws.sdk.kotlin.services.eventbridge.model.SageMakerPipelineParameters? = null

        public fun sageMakerPipelineParameters(block: aws.sdk.kotlin.services.eventbridge.model.SageMakerPipelineParameters.Builder.() -> kotlin.Unit) {
            this.sageMakerPipelineParameters = aws.sdk.kotlin.services.eventbridge.model.SageMakerPipelineParameters { block() }
        }
        /**
         * <p>Contains the message group ID to use when the target is a FIFO queue. </p>
         * <p>If you specify an Amazon SQS FIFO queue as a target, the queue must have content-based deduplication enabled.</p>
         */
        public var sqsParameters: aws.sdk.kotlin.services.eventbridge.model.SqsParameters? = null

        public fun sqsParameters(block: aws.sdk.kotlin.services.eventbridge.model.SqsParameters.Builder.() -> kotlin.Unit) {
            this.sqsParameters = aws.sdk.kotlin.services.eventbridge.model.SqsParameters { block() }
        }

        @PublishedApi
        internal constructor()

        /**
         * Copies every field by reference, so nested parameter objects are shared with the source
         * Target rather than duplicated. Any field added to the class must also be added here, or
         * copy() will silently drop it.
         */
        @PublishedApi
        internal constructor(x: Target) : this() {
            // Assignment order does not matter here, because nothing is validated until build().
            this.appSyncParameters = x.appSyncParameters
            this.arn = x.arn
            this.batchParameters = x.batchParameters
            this.deadLetterConfig = x.deadLetterConfig
            this.ecsParameters = x.ecsParameters
            this.httpParameters = x.httpParameters
            this.id = x.id
            this.input = x.input
            this.inputPath = x.inputPath
            this.inputTransformer = x.inputTransformer
            this.kinesisParameters = x.kinesisParameters
            this.redshiftDataParameters = x.redshiftDataParameters
            this.retryPolicy = x.retryPolicy
            this.roleArn = x.roleArn
            this.runCommandParameters = x.runCommandParameters
            this.sageMakerPipelineParameters = x.sageMakerPipelineParameters
            this.sqsParameters = x.sqsParameters
        }

        /**
         * Throws IllegalArgumentException if arn or id is still null. It reads the builder's
         * current values, so each call gives a Target that reflects whatever has been set so far.
         */
        @PublishedApi
        internal fun build(): Target = Target(this)

        /**
         * Replaces a missing arn or id with an empty string, so that a later build() passes its
         * requireNotNull checks instead of throwing. Other fields stay null. It returns the same
         * builder, so the calls can be chained.
         */
        internal fun correctErrors(): Builder {
            if (arn == null) arn = ""
            if (id == null) id = ""
            return this
        }
    }
}
