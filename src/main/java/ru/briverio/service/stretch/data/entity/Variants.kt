/*
 * One option with an integer variant number, a total amount, a month count and a list of Schedule
 * entries, all of them required.
 */
package ru.briverio.service.stretch.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Variants(
  @Json(name = "variant") val variant: Int,
  @Json(name = "total_amount") val totalAmount: Double,
  @Json(name = "months_count") val monthsCount: Int,
  @Json(name = "schedule") val schedule: List<Schedule>
)
