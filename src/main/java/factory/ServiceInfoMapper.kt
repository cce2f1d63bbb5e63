/*
 * Builds a gift product request from service info, field by field.
 */
package factory

import app.payment.service.ServiceInfo
import di.network.GiftProductDomain

object ServiceInfoMapper {
    fun toRequest(info: ServiceInfo): GiftProductDomain {
        return GiftProductDomain(
            info.productId ?: -1,
            info.amount,
            info.insuranceEnabled,
            metaInfo = null,
            smsInfoEnabled = info.smsInfoEnabled,
            termId = info.termId,
            isOtpConfirmationNeeded = info.isOtpConfirmationNeeded
        )
    }
}
