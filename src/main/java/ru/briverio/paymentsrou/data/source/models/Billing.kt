/*
 * Holds a billing entry: the amount to pay, read from the amount key, a wallet_amount value, and
 * its date.
 */
package ru.briverio.paymentsrou.data.source.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate as DateValue
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
class Billing(
        // Сумма платежа
        @Json(name = "amount") val amountToPay: BigDecimal,
        @Json(name = "wallet_amount") val walletAmount: BigDecimal,
        // Дата
        val date: DateValue
)
