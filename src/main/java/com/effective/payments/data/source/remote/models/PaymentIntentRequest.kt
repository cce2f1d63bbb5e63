package com.effective.payments.data.source.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(
    generateAdapter = true,
)
/**
 * The defaults on provider, native, successUrl, failUrl and peldeBexInsurance apply only when
 * the key is absent. The adapter tracks which keys were present with a bit mask.
 */
class PaymentIntentRequest(
    val amount: BigDecimal,
    val recurring: Boolean,
    val product: String?,
    @Json(name = "save_card")
    val saveCard: Boolean,
    val provider: String = "best2pay",
    val native: Boolean = true,
    @Json(name = "success_url")
    val successUrl: String? = null,
    @Json(name = "failure_url")
    val failUrl: String? = null,
    @Json(name = "card_protect_insurance")
    val peldeBexInsurance: Boolean? = null,
)
