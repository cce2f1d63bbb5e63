/*
 * Moshi model of a confirmation code, defaulted when the JSON key is absent.
 */
package ru.briverio.core.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ConfirmationCode(
    @Json(name = "confirmation_code") val confirmationCode: String = "1234"
)
