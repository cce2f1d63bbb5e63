package cloud.galvenor.mobile_sdk.models.operation.request

class OperationBodyRequest(val customer: CustomerRequest? = null) : OperationBodyRequestBase()
