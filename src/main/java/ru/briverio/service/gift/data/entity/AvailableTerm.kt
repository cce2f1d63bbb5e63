/*
 * Holds a term value, its id, and minimum and maximum amounts, which AvailableTermJsonAdapter maps
 * to snake_case JSON keys.
 */
package ru.briverio.service.gift.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class AvailableTerm(
    @Json(name = "max_amount") val maxAmount: BigDecimal,
    @Json(name = "min_amount") val minAmount: BigDecimal,
    val term: Int,
    @Json(name = "term_id") val termId: Int
)
