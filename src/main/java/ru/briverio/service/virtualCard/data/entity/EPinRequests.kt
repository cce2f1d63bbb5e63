/*
 * Wraps the string carried under the JSON key "pin".
 */
package ru.briverio.service.virtualCard.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class EPinRequests(
    @Json(name = "pin")
    val pin: String
)
