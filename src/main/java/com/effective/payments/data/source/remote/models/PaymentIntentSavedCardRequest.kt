/*
 * Moshi request model carrying recurring and amount. saveCard defaults to true and, having no
 * @Json name, keeps the key saveCard.
 */
package com.effective.payments.data.source.remote.models

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(
    generateAdapter = true,
)
class PaymentIntentSavedCardRequest(
    val recurring: Boolean,
    val amount: BigDecimal,
    val saveCard: Boolean = true,
)
