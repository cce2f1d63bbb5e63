/*
 * Holds an optional list of factors, an optional overall recommendation and an optional rating
 * read from the JSON key value.
 */
package ru.briverio.service.creditRating.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CreditRatingDetailsResponseNetwork(
    @Json(name = "factors")
    val factors: List<CreditRatingDetailsItemNetwork>?,
    @Json(name = "recommendation")
    val recommendation: String?,
    @Json(name = "value")
    val rating: Int?
)
