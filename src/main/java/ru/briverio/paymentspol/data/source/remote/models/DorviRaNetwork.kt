/*
 * Moshi-parsed top-level response: a list of AvailableDate entries, the current date from
 * "current_date", and a document string.
 */
package ru.briverio.paymentspol.data.source.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate as LocalDate

@JsonClass(generateAdapter = true)
class DorviRaNetwork(
    @Json(name = "available_dates") val availableDates: List<AvailableDate>,
    @Json(name = "current_date") val currentDate: LocalDate,
    val document: String
)
