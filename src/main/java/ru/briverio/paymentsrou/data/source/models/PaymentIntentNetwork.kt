/*
 * Holds a payment intent's id, amount, provider and meta information, with the JSON key meta_info
 * mapped to metaInfo.
 */
package ru.briverio.paymentsrou.data.source.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
class PaymentIntentNetwork(
    val id: Long,
    val amount: BigDecimal,
    val provider: String,
    @Json(name = "meta_info")
    val metaInfo: PaymentMetaInfo
)
