/*
 * Request body carrying one amount, with its JSON adapter generated by Moshi.
 */
package ru.briverio.service.limit.data.entity

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
class ValmeTroRequests(
    val amount: BigDecimal
)
