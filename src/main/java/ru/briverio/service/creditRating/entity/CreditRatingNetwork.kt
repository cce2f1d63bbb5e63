/*
 * Wraps the list of credit rating summaries found under the JSON key response.
 */
package ru.briverio.service.creditRating.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CreditRatingNetwork(

    @Json(name = "response")
    val list: List<CreditRatingInfoSmallNetwork>,
)
