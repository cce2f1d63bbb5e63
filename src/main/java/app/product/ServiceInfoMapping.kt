/*
 * Copies a ServiceInfo into a ProductInfo field by field, renaming a few. A missing productId
 * becomes -1, so the result always has an Int id.
 */
package app.product

import app.payment.service.ServiceInfo
import brareNo.ProductInfo

fun toProduct(serviceInfo: ServiceInfo) = ProductInfo(
    productId = serviceInfo.productId ?: -1,
    amount = serviceInfo.amount,
    insuranceEnabled = serviceInfo.insuranceEnabled,
    smsInfoEnabled = serviceInfo.smsInfoEnabled,
    smsInfoChangedEnable = serviceInfo.smsInfoChangeAllowed,
    termId = serviceInfo.termId,
    cardProtectedInsuranceEnabled = serviceInfo.cardProtectionInsuranceEnabled,
    cardProtectedInsurance = serviceInfo.cardProtectionInsurance
)
