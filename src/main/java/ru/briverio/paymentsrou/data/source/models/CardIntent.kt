package ru.briverio.paymentsrou.data.source.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The card of a card payment (PaymentIntentRequest.card), every field optional (CardIntentJsonAdapter). */
@JsonClass(generateAdapter = true)
class CardIntent(
    @Json(name = "exp_month") val expMonth: String?,
    @Json(name = "exp_year") val expYear: String?,
    val cvv2: String?,
    val number: String?,
    val name: String?,
)
