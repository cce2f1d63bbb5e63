/*
 * Data holder for a JSON object with amount, billing_chain, date and schedule fields, all
 * non-null; the @Json name maps billing_chain onto billingChain.
 */
package ru.briverio.paymentsbg.data.source.remote.models

import java.math.BigDecimal
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate

@JsonClass(generateAdapter = true)
class AvailableDate(
    val amount: BigDecimal,
    @Json(name = "billing_chain")
    val billingChain: Int,
    val date: LocalDate,
    val schedule: List<Schedule>
)
