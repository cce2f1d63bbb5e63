/*
 * Immutable bundle of payment service settings, built with named arguments so any subset can be
 * given.
 */
package app.payment.service

import core.result.InsuranceInfo
import java.math.BigDecimal

/**
 * Nearly every field is nullable and defaults to null, so null means "not provided". Only
 * sbpAllowed, cardAllowed and isOtpConfirmationNeeded are plain booleans that default to false.
 */
data class ServiceInfo(
    val productId: Int? = null,
    val amount: BigDecimal? = null,
    val insuranceEnabled: Boolean? = null,
    val smsInfoEnabled: Boolean? = null,
    val smsInfoChangeAllowed: Boolean? = null,
    val termId: Int? = null,
    val cardProtectionInsurance: Boolean? = null,
    val cardProtectionInsuranceEnabled: Boolean? = null,
    val sbpAllowed: Boolean = false,
    val cardAllowed: Boolean = false,
    val sbpInfo: String? = null,
    val mobilePhone: String? = null,
    val bankId: Int? = null,
    val paymentMethod: InsuranceInfo? = null,
    val isOtpConfirmationNeeded: Boolean = false
)
