/*
 * Loan terms parsed from JSON. promo and the commission, insurance, SMS and base amounts are
 * nullable; monthly and total payment, rate, schedule, term and term_id are required.
 */
package ru.briverio.service.transferMoney.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
class LoanInfo(
    @Json(name = "promo") val promo: Boolean?,
    @Json(name = "commission_amount") val commissionAmount: BigDecimal?,
    @Json(name = "base_commission_amount") val baseCommissionAmount: BigDecimal?,
    @Json(name = "cash_loan_commission") val cashLoanCommission: BigDecimal?,
    @Json(name = "insurance_amount") val insuranceAmount: BigDecimal?,
    @Json(name = "monthly_payment_amount") val monthlyPaymentAmount: BigDecimal,
    @Json(name = "base_monthly_payment_amount") val baseMonthlyPaymentAmount: BigDecimal?,
    val rate: BigDecimal,
    val schedule: List<Schedule>,
    @Json(name = "sms_info_amount") val smsInfoAmount: BigDecimal?,
    val term: Int,
    @Json(name = "term_id") val termId: Int,
    @Json(name = "total_payment_amount") val totalPaymentAmount: BigDecimal,
    @Json(name = "base_total_payment_amount") val basePaymentAmount: BigDecimal?
)
