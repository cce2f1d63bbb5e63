/*
 * Data holder for a JSON object whose amount key maps to amountToPay, plus wallet_amount and date,
 * all required.
 */
package ru.briverio.paymentsbg.data.source.remote.models

import java.math.BigDecimal
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate

@JsonClass(generateAdapter = true)
class Billing(
    @Json(name = "amount")
    val amountToPay: BigDecimal,
    @Json(name = "wallet_amount")
    val walletAmount: BigDecimal,
    val date: LocalDate,
)
