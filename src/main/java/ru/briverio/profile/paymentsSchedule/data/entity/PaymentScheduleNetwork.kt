/*
 * JSON model of one payment schedule installment. Amount, date, status and details_available are
 * required and non-null; every other field is nullable with no default, so a missing key yields
 * null.
 */
package ru.briverio.profile.paymentsSchedule.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ul.PaymentStatus
import org.threeten.bp.LocalDate as DateValue
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
class PaymentScheduleNetwork(
    val amount: BigDecimal,
    val date: DateValue,
    val status: PaymentStatus,
    @Json(name = "details_available")
    val detailsAvailable: Boolean,
    @Json(name = "is_bnpl")
    val isBnpl: Boolean?,
    @Json(name = "grace_amount")
    val graceAmount: BigDecimal?,
    @Json(name = "min_amount")
    val minAmount: BigDecimal?,
    @Json(name = "full_amount")
    val fullAmount: BigDecimal?,
    @Json(name = "details")
    val details: List<Details>?,
    @Json(name = "is_bnpl_ru")
    val isBnplRu: Boolean?,
    val payable: Boolean?,
    val unified: Boolean?,
)
