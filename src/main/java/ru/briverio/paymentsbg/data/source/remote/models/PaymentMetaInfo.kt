/*
 * Nested payment metadata: a required paying_url and an optional order_id, mapped to camel-case
 * properties.
 */
package ru.briverio.paymentsbg.data.source.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PaymentMetaInfo(
    @Json(name = "paying_url") val payingUrl: String,
    @Json(name = "order_id") val orderId: String?,
)
