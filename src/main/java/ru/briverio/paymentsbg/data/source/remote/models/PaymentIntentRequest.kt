/*
 * Request body for creating a payment intent; only amount and loan_guid lack defaults, and the
 * property names serve as the JSON keys.
 */
package ru.briverio.paymentsbg.data.source.remote.models

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
class PaymentIntentRequest(
    val amount: BigDecimal,
    val provider: String = "epay_bg__multi_option",
    val loan_guid: String?,
    val success_url: String = "http://localhost:3000/cc/payment-redirect?success=true",
    val failure_url: String = "http://localhost:3000/cc/payment-redirect?success=false",
)
