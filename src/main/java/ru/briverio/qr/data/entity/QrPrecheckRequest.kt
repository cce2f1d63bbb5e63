/*
 * Wraps one required string under the JSON key "payload".
 */
package ru.briverio.qr.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QrPrecheckRequest(
    @Json(name = "payload")
    val payload: String
)
