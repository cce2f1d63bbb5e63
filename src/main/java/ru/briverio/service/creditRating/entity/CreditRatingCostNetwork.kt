/*
 * Holds a credit rating cost and its payment method names, read from JSON.
 */
package ru.briverio.service.creditRating.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreditRatingCostNetwork(
    val cost: Double,
    @Json(name = "payment_methods")
    val paymentsMethods: List<String>
)
