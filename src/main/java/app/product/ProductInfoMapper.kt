package app.product

import app.payment.service.ServiceInfo

/**
 * The injected form of [toProduct] (ServiceInfoMapping.kt) that the transfer view models call.
 */
object ProductInfoMapper {
    fun toProduct(serviceInfo: ServiceInfo) = app.product.toProduct(serviceInfo)
}
