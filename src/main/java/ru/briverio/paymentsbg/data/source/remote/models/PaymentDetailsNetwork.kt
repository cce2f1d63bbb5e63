/*
 * Data holder for a JSON object: amount, date, fee_amount and penalty_amount are non-null, loans
 * holds LoanNetwork items, and min_amount is the only nullable field.
 */
package ru.briverio.paymentsbg.data.source.remote.models

import java.math.BigDecimal
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate

@JsonClass(generateAdapter = true)
class PaymentDetailsNetwork(
    val amount: BigDecimal,
    val date: LocalDate,
    @Json(name = "fee_amount")
    val feeAmount: BigDecimal,
    @Json(name = "penalty_amount")
    val penaltyAmount: BigDecimal,
    @Json(name = "loans")
    val loanNetworks: List<LoanNetwork>,
    @Json(name = "min_amount")
    val min_amount: BigDecimal?,
)
