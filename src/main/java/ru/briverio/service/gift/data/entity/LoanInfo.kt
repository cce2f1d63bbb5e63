/*
 * Holds loan figures as BigDecimal amounts, a schedule list and two Int terms. @Json maps the
 * snake_case keys, and commissionAmount is the only nullable property.
 */
package ru.briverio.service.gift.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
class LoanInfo(
    @Json(name = "commission_amount")
    val commissionAmount: BigDecimal?,
    @Json(name = "insurance_amount")
    val insuranceAmount: BigDecimal,
    @Json(name = "monthly_payment_amount")
    val monthlyPaymentAmount: BigDecimal,
    val rate: BigDecimal,
    val schedule: List<Schedule>,
    @Json(name = "sms_info_amount")
    val smsInfoAmount: BigDecimal,
    val term: Int,
    @Json(name = "term_id")
    val termId: Int,
    @Json(name = "total_payment_amount")
    val totalPaymentAmount: BigDecimal
)
