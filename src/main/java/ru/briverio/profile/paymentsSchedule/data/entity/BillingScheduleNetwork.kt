/*
 * JSON model of a billing schedule: a list of installments plus an optional preliminary flag and
 * recalculation date, which default to null when absent.
 */
package ru.briverio.profile.paymentsSchedule.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate as DateValue

@JsonClass(generateAdapter = true)
class BillingScheduleNetwork(
    val installments: List<PaymentScheduleNetwork>,
    @Json(name = "is_preliminar")
    val isPreliminar: Boolean? = null,
    @Json(name = "recalculation_date")
    val recalculationDate: DateValue? = null
)
