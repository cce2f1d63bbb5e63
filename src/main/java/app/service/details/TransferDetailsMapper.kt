/*
 * Converts TransferDetails into a ServiceInfo by copying fields one for one. An object wrapper
 * offers the same conversion under two names.
 */
package app.service.details

import app.payment.service.ServiceInfo

/**
 * Fields are paired by assignment, not by name. For example, isInstant becomes insuranceEnabled,
 * isScheduled becomes smsInfoEnabled, and period becomes termId.
 */
fun TransferDetails.toSummary(): ServiceInfo {
    // If currencyLimits is null, both card protection fields become null.
    val protection = currencyLimits
    return ServiceInfo(
        productId = termId,
        amount = amount,
        insuranceEnabled = isInstant,
        smsInfoEnabled = isScheduled,
        smsInfoChangeAllowed = isExpress,
        termId = period,
        cardProtectionInsurance = protection?.flag,
        cardProtectionInsuranceEnabled = protection?.enabled,
        sbpAllowed = isEditable,
        cardAllowed = isDefault,
        sbpInfo = title,
        mobilePhone = subtitle,
        bankId = iconResId,
        paymentMethod = status,
        isOtpConfirmationNeeded = isHidden
    )
}

/**
 * The callers' object form of [toSummary] (the transfer and gift screens name it so).
 */
object TransferDetailsMapper {
    /**
     * Both methods give the same result for the same details.
     */
    fun toSummary(details: TransferDetails): ServiceInfo = details.toSummary()

    fun toServiceInfo(details: TransferDetails): ServiceInfo = details.toSummary()
}
