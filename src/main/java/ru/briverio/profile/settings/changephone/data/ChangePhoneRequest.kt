/*
 * Moshi request body that carries the new phone number as new_phone_number.
 */
package ru.briverio.profile.settings.changephone.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ChangePhoneRequest(

    @Json(name = "new_phone_number")
    val phone: String,
)
