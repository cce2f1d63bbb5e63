/*
 * Pairs the JSON "id" string, kept as metaInfo, with an integer amount; Moshi generates its
 * adapter.
 */
package ru.briverio.service.giftCard.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetaInfo(
    @Json(name="id")val metaInfo: String,
    @Json(name="amount")val amount: Int
)
