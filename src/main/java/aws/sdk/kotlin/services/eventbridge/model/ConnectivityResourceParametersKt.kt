@file:JvmName("ConnectivityResourceParametersKt")

package aws.sdk.kotlin.services.eventbridge.model

// Reference to the nested builder's companion, used by the DSL setter in ConnectivityResourceParameters.Builder
internal val awsSdkKotlinServicesEventbridgeModelConnectivityResourceConfigurationArnDslBuilderRef: ConnectivityResourceConfigurationArn.Companion = ConnectivityResourceConfigurationArn
