/*
 * Request body for creating a payment intent. amount, provider, loan_guid (nullable),
 * installmentDate and unified must be passed, while the two URL strings, the three boolean flags,
 * card and services fall back to defaults.
 */
package ru.briverio.paymentsrou.data.source.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate as DateValue
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
class PaymentIntentRequest(
    val amount: BigDecimal,
    val provider: String,
    val success_url: String = "https://payments.example/success",
    val failure_url: String = "https://payments.example/fail",
    val loan_guid: String?,
    val enabled: Boolean = false,
    val recurring: Boolean = false,
    val save_card: Boolean = false,
    @Json(name = "card")
    val card: CardIntent? = null,
    @Json(name = "installment_date")
    val installmentDate: DateValue,
    val unified: Boolean,
    @Json(name = "services")
    val services: List<String> = emptyList()
)
