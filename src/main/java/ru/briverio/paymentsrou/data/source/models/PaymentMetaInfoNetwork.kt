/*
 * Carries only the required order id, read from the JSON name order_id.
 */
package ru.briverio.paymentsrou.data.source.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PaymentMetaInfoNetwork(
    @Json(name = "order_id")
    val orderId: String,
)
