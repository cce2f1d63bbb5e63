/*
 * One loan detail row: title and info are required, and tooltip may be missing or null.
 */
package ru.briverio.profile.advanceDetails.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoanDetailsNetwork(
    @Json(name = "title")
    val title: String,
    @Json(name = "info")
    val info: String,
    @Json(name = "tooltip")
    val tooltip: TooltipNetwork?
)
