/*
 * Joins a DorviRaDataNetwork, stored under data, with the AvailableDate list read from
 * available_dates.
 */
package ru.briverio.paymentsrou.data.source.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DorviRaNetwork(
    val data: DorviRaDataNetwork,
    @Json(name = "available_dates") val availableDates: List<AvailableDate>
)
