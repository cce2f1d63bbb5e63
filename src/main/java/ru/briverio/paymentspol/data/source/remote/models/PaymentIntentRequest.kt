/*
 * Holds the body for creating a payment intent: provider and both result URLs have defaults, and
 * loan_guid may be null.
 */
package ru.briverio.paymentspol.data.source.remote.models

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
class PaymentIntentRequest(
    val amount: BigDecimal,
    val provider: String = "pay_u__card",
    val loan_guid: String?,
    val success_url: String = "https://shop.example/success",
    val failure_url: String = "https://shop.example/fail"
)
