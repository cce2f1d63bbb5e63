/*
 * Data holder for a JSON object with an available_dates list of AvailableDate, a current_date and
 * a document string, all required.
 */
package ru.briverio.paymentsbg.data.source.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate

@JsonClass(generateAdapter = true)
class DorviRaNetwork(
    @Json(name = "available_dates")
    val availableDates: List<AvailableDate>,
    @Json(name = "current_date")
    val currentDate: LocalDate,
    val document: String,
)
