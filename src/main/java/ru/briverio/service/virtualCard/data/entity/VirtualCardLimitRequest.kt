/*
 * Wraps one required BigDecimal, read from and written to the JSON key limit.
 */
package ru.briverio.service.virtualCard.data.entity

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
class VirtualCardLimitRequest (
    val limit: BigDecimal
)
