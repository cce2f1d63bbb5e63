/*
 * Request body for a payment intent without card details: amount and provider are required, the
 * URLs and flags have defaults, loan_guid has none, and card is only a flag.
 */
package ru.briverio.paymentsrou.data.source.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
class PaymentIntentWithoutCardRequest (
    val amount: BigDecimal,
    val provider: String,
    val success_url: String = "https://payments.example/success",
    val failure_url: String = "https://payments.example/fail",
    val loan_guid: String?,
    val native: Boolean = false,
    val recurring: Boolean = false,
    val save_card: Boolean = false,
    @Json(name = "card")
    val card: Boolean = false,
)
