/*
 * Wraps a single string read from the JSON key url.
 */
package ru.briverio.service.giftCard.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CertUrl(
    @Json(name = "url") val url: String
)
