/*
 * Moshi-parsed payment details: an amount and a date, fee and penalty sums, a list of LoanNetwork
 * entries from "loans", and an optional "min_amount" that may be null.
 */
package ru.briverio.paymentspol.data.source.remote.models

import java.math.BigDecimal
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate as LocalDate

@JsonClass(generateAdapter = true)
class PaymentDetailsNetwork(
    val amount: BigDecimal,
    val date: LocalDate,
    @Json(name = "fee_amount") val feeAmount: BigDecimal,
    @Json(name = "penalty_amount") val penaltyAmount: BigDecimal,
    @Json(name = "loans") val loanNetworks: List<LoanNetwork>,
    @Json(name = "min_amount") val min_amount: BigDecimal?
)
