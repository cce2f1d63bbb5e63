/*
 * Data class with an optional integer term and an optional BigDecimal limit.
 */
package ru.briverio.service.virtualCard.data.entity

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class VirtualCardMetaInfo (
    val term: Int?,
    val limit: BigDecimal?
)
