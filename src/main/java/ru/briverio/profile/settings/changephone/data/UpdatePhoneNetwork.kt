/*
 * Moshi-mapped response that pairs the confirmation time, kept as a string, with the new phone
 * number.
 */
package ru.briverio.profile.settings.changephone.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatePhoneNetwork(

    @Json(name = "confirmed_at")
    val confirmedAt: String,

    @Json(name = "new_phone_number")
    val newPhoneNumber: String,
)
