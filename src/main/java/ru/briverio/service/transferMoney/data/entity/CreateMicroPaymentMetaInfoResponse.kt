/*
 * Carries the single required paying_url string from a JSON response.
 */
package ru.briverio.service.transferMoney.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CreateMicroPaymentMetaInfoResponse(
        @Json(name = "paying_url") val payingUrl: String
)
