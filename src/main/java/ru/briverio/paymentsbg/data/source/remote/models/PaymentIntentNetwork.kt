/*
 * Network model of a created payment intent; Moshi generates its adapter and reads metaInfo from
 * the meta_info key.
 */
package ru.briverio.paymentsbg.data.source.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
class PaymentIntentNetwork(
    val id: String,
    val amount: BigDecimal,
    val provider: String,
    @Json(name = "meta_info") val metaInfo: PaymentMetaInfo,
)
