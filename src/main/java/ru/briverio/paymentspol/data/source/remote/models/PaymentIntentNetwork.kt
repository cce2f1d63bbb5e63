/*
 * Holds a created payment intent as decoded from JSON, with the meta_info key mapped onto
 * metaInfo.
 */
package ru.briverio.paymentspol.data.source.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
class PaymentIntentNetwork(
    val id: String,
    val amount: BigDecimal,
    val provider: String,
    @Json(name = "meta_info") val metaInfo: PaymentMetaInfo
)
