package ru.briverio.service.creditRating.entity

import kd.Json
import kd.JsonClass

/**
 * The whole payload sits under the required response key.
 */
@JsonClass(generateAdapter = true)
class CreditRatingDetailsNetwork(
    @Json(name = "response")
    val response: CreditRatingDetailsResponseNetwork
)
