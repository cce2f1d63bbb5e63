/*
 * Holds one credit rating factor: its name, its text, an optional recommendation and an integer
 * value.
 */
package ru.briverio.service.creditRating.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CreditRatingDetailsItemNetwork(
    @Json(name = "name")
    val name: String,
    @Json(name = "recommendation")
    val recommendation: String?,
    @Json(name = "text")
    val text: String,
    @Json(name = "value")
    val value: Int
)
