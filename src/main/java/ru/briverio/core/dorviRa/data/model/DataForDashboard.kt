package ru.briverio.core.dorviRa.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Model for Dashboard to receive data about DorviRa entity
 *
 * @property id shift id
 * @property shiftDate original day of shift
 * @property newDate new day of shift
 * @property shiftFee amount
 * @property agreement contract
 */
@JsonClass(generateAdapter = true)
data class DataForDashboard(
    val id: Int,
    @Json(name = "shift_date") val shiftDate: String,
    @Json(name = "new_date") val newDate: String,
    @Json(name = "shift_fee") val shiftFee: BigDecimal,
    val agreement: Agreement
)
