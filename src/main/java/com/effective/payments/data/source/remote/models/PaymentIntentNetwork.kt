/*
 * Moshi-generated model for a payment intent response. It maps the meta_info key to metaInfo, and
 * all four fields are required.
 */
package com.effective.payments.data.source.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(
    generateAdapter = true,
)
class PaymentIntentNetwork(
    val id: String,
    val amount: BigDecimal,
    val provider: String,
    @Json(name = "meta_info")
    val metaInfo: PaymentMetaInfo,
)
