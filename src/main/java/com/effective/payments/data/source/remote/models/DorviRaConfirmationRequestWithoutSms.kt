/*
 * Request body that carries only the billing chain number, under the JSON key billing_chain.
 */
package com.effective.payments.data.source.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DorviRaConfirmationRequestWithoutSms(
  @Json(name = "billing_chain") val billingChainId: Int
)
