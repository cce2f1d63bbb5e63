/*
 * The shift record of the detail response. Moshi maps created_at, shift_date and shift_fee to
 * camelCase properties, and all six have no defaults.
 */
package ru.briverio.core.dorviRa.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class DataX(
    @Json(name = "created_at")
    val createdAt: String,
    val id: Int,
    val schedule: List<Schedule>,
    @Json(name = "shift_date")
    val shiftDate: String,
    @Json(name = "shift_fee")
    val shiftFee: BigDecimal,
    val status: String,
)
