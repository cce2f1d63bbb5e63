/*
 * Billing data in which amount and date may be null or absent, while wallet_amount is required
 * when read.
 */
package com.effective.payments.data.source.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import org.threeten.bp.LocalDate as DateValue

@JsonClass(generateAdapter = true)
class Billing(
  @Json(name = "amount") val amountToPay: BigDecimal?,
  @Json(name = "wallet_amount") val walletAmount: BigDecimal,
  val date: DateValue?
)
