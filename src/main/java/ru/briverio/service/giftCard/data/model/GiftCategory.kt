/*
 * A gift category with an id and title from JSON, plus a mutable isChosen flag that defaults to
 * false.
 */
package ru.briverio.service.giftCard.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GiftCategory(
    @Json(name = "id") val id: String,
    @Json(name = "title") val title: String,
    var isChosen: Boolean = false
)
