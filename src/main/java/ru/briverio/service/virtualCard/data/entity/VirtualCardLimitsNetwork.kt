/*
 * Holds a list of integer terms, required minimum and maximum BigDecimal limits, and an optional
 * flag, with snake_case JSON keys.
 */
package ru.briverio.service.virtualCard.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
class VirtualCardLimitsNetwork (
    val terms: List<Int>,
    @Json(name = "min_limit")
    val minLimit: BigDecimal,
    @Json(name = "max_limit")
    val maxLimit: BigDecimal,
    @Json(name = "address_present")
    val addressPresent: Boolean?,
)
