package cloud.galvenor.mobile_sdk.models.operation.request

/**
 * Body of an operation sent to the messaging service.
 */
open class OperationBodyRequestBase
