/*
 * Request body that pairs a confirmation code with a billing chain number, and both are required
 * when read from JSON.
 */
package com.effective.payments.data.source.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class DorviRaConfirmationRequest(
  @Json(name = "confirmation_code") val confirmationCode: String,
  @Json(name = "billing_chain") val billingChainId: Int
)
