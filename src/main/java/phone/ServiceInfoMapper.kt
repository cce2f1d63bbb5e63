/*
 * Builds a ProductDomain from ServiceInfo plus caller-supplied meta info. A null productId is
 * replaced by -1, so the result always has a product id.
 */
package phone

import app.payment.service.ServiceInfo
import payment.model.ProductDomain

object ServiceInfoMapper {
    fun <T> toProductDomain(serviceInfo: ServiceInfo, metaInfo: T?): ProductDomain<T> {
        return ProductDomain(
            termId = serviceInfo.termId,
            productId = serviceInfo.productId ?: -1,
            amount = serviceInfo.amount,
            insuranceEnabled = serviceInfo.insuranceEnabled,
            metaInfo = metaInfo,
            smsInfoEnabled = serviceInfo.smsInfoEnabled,
        )
    }
}
