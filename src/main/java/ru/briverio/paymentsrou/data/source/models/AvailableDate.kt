/*
 * Holds one JSON object pairing a payment amount and a billing_chain number with a date and its
 * list of Schedule entries.
 */
package ru.briverio.paymentsrou.data.source.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate as DateValue
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
class AvailableDate(
    // Сумма оплаты
    val amount: BigDecimal,
    @Json(name = "billing_chain") val billingChain: Int,
    // Дата
    val date: DateValue,
    val schedule: List<Schedule>
)
