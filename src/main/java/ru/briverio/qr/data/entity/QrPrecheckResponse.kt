/*
 * Two required strings: merchantName maps to the JSON key merchant_name, and amount maps to
 * amount.
 */
package ru.briverio.qr.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QrPrecheckResponse(
    @Json(name = "merchant_name")
    val merchantName: String,
    @Json(name = "amount")
    val amount: String
)
