/*
 * Moshi-parsed entry holding an amount, a date, its schedule list and a billing chain number read
 * from "billing_chain".
 */
package ru.briverio.paymentspol.data.source.remote.models

import java.math.BigDecimal
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate as LocalDate

@JsonClass(generateAdapter = true)
class AvailableDate(
    val amount: BigDecimal,
    @Json(name = "billing_chain") val billingChain: Int,
    val date: LocalDate,
    val schedule: List<Schedule>
)
