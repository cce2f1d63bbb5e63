package ru.briverio.paymentspol.data.source.remote.models

import java.math.BigDecimal
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate as DateValue

/**
 * Moshi model. Every field is non-null, so a missing or null key fails parsing. The key
 * "billing_chain" maps to billingChain.
 */
@JsonClass(generateAdapter = true)
internal class AvailableDate(
    val amount: BigDecimal,
    @Json(name = "billing_chain") val billingChain: Int,
    val date: DateValue,
    val schedule: List<Schedule>
)
