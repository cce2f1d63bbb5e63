/*
 * Two non-null strings, status and message, mapped to same-named JSON keys.
 */
package ru.briverio.qr.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QrPaymentResponse(
    @Json(name = "status")
    val status: String,
    @Json(name = "message")
    val message: String
)
