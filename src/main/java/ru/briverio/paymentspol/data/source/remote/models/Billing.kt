/*
 * Moshi-parsed billing entry: the sum to pay from JSON "amount", the wallet sum from
 * "wallet_amount", and a date.
 */
package ru.briverio.paymentspol.data.source.remote.models

import java.math.BigDecimal
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate

@JsonClass(generateAdapter = true)
class Billing(
    @Json(name = "amount") val amountToPay: BigDecimal,
    @Json(name = "wallet_amount") val walletAmount: BigDecimal,
    val date: LocalDate
)
