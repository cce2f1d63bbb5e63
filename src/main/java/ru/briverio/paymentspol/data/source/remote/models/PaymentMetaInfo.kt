/*
 * Holds the payment page address, read from the JSON key paying_url.
 */
package ru.briverio.paymentspol.data.source.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PaymentMetaInfo(
    @Json(name = "paying_url") val payingUrl: String
)
