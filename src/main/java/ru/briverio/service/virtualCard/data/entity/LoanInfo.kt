/*
 * Holds a float rate and two BigDecimal amounts read from snake_case JSON keys, and only the
 * commission amount may be null.
 */
package ru.briverio.service.virtualCard.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
class LoanInfo(
    @Json(name = "rate")
    val commissionRate: Float,
    @Json(name = "subscription_amount")
    val subscriptionAmount: BigDecimal,
    @Json(name = "commission_amount")
    val commissionAmount: BigDecimal?
)
