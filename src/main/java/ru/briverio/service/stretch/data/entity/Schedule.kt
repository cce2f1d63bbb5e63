/*
 * Holds one dated amount under the JSON keys "date" and "amount", both required.
 */
package ru.briverio.service.stretch.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class Schedule(
    @Json(name = "date")
    val date: String,

    @Json(name = "amount")
    val amount: Double,
)
