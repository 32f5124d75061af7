package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base class for all errors raised by this service client.
 */
public open class EventBridgeException : ServiceException {
    public constructor() : super()

    public constructor(message: String?) : super(message)

    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}
