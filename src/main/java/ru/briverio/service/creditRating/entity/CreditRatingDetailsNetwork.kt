/*
 * Wraps the credit rating details found under the JSON key response.
 */
package ru.briverio.service.creditRating.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CreditRatingDetailsNetwork(
    @Json(name = "response")
    val response: CreditRatingDetailsResponseNetwork
)
