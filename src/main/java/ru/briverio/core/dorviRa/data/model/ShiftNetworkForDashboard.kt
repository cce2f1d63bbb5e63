/*
 * Network model with one required "data" field, parsed by ShiftNetworkForDashboardJsonAdapter.
 */
package ru.briverio.core.dorviRa.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
public data class ShiftNetworkForDashboard(
    @Json(name = "data")
    public val `data`: DataForDashboard
)
