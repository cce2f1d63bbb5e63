/*
 * Holds the paying URL and order id, each read from its snake_case JSON name.
 */
package ru.briverio.paymentsrou.data.source.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PaymentMetaInfo(
    @Json(name = "paying_url")
    val payingUrl: String,
    @Json(name = "order_id")
    val orderId: String,
)
