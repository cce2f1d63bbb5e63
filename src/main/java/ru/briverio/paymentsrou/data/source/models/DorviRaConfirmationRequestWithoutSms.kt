/*
 * Carries only the billing_chain id of the bill to transfer, with no confirmation code.
 */
package ru.briverio.paymentsrou.data.source.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DorviRaConfirmationRequestWithoutSms(
    // Счет для переноса
    @Json(name = "billing_chain") val billingChainId: Int
)
