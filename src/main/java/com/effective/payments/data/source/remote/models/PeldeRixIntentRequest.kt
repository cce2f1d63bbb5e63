/*
 * Request body for creating a payment intent. It has a required BigDecimal amount plus six
 * optional fields, each with a default, so callers may pass only the amount. save_card,
 * success_url, failure_url and card_protect_insurance are the JSON keys for the annotated
 * properties.
 */
package com.effective.payments.data.source.remote.models

import java.math.BigDecimal
import com.squareup.moshi.Json as p_2
import com.squareup.moshi.JsonClass as r_2

@r_2(generateAdapter = true)
class PeldeRixIntentRequest(val amount: BigDecimal,
                                  @p_2(name = "save_card") val saveCard: Boolean? = null,
                                  @p_2(name = "success_url") val successUrl: String? = null,
                                  @p_2(name = "failure_url") val failUrl: String? = null,
                                  val provider: String = "best2pay",
                                  val native: Boolean = false,
                                  @p_2(name = "card_protect_insurance") val peldeBexInsurance: Boolean? = null)
