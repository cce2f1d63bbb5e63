package ru.briverio.core.dorviRa.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Model to receive data from server about DorviRa entity
 *
 * @property id id of the shift
 * @property schedule list of data about shift schedule
 * @property shiftDate day of shift
 * @property shiftFee amount for shift
 * @property status status shift
 * @property stretchFee additional amount
 */
@JsonClass(generateAdapter = true)
data class Data(

    val id: Int,
    val schedule: List<Schedule> = emptyList(),
    @Json(name = "shift_date") val shiftDate: String,
    @Json(name = "shift_fee") val shiftFee: BigDecimal,
    val status: String = "",
    @Json(name = "stretch_fee") val stretchFee: BigDecimal = 2.toBigDecimal(),
)
