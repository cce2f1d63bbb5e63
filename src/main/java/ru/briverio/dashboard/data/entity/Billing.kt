/*
 * Describes a billing entry in which every field may be null. The annotations bind each property
 * to its JSON key, for example money to amount and payUpTo to date.
 */
package ru.briverio.dashboard.data.entity

import java.math.BigDecimal
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate as DateValue

@JsonClass(generateAdapter = true)
class Billing(
    @Json(name = "amount") val money: BigDecimal?,
    @Json(name = "date") val payUpTo: DateValue?,
    @Json(name = "is_bnpl") val isBnpl: Boolean?,
    @Json(name = "min_amount") val minAmount: BigDecimal?,
    @Json(name = "loan_guid") val loanGuid: String?,
    @Json(name = "full_payment_amount") val fullPaymentAmount: BigDecimal?,
    @Json(name = "is_bnpl_ru") val isBnplRu: Boolean?,
    @Json(name = "payable") val isPayable: Boolean?,
)
