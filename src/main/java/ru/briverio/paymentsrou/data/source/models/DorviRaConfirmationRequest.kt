/*
 * Carries the SMS confirmation result as confirmation_code, together with the billing_chain id of
 * the bill to transfer.
 */
package ru.briverio.paymentsrou.data.source.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DorviRaConfirmationRequest(
        // Результат подтверждения по смс
        @Json(name = "confirmation_code") val confirmationCode: String,
        // Счет для переноса
        @Json(name = "billing_chain") val billingChainId: Int
)
