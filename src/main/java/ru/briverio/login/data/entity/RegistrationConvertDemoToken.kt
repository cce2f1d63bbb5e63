/*
 * Holds the required "access_token" string from the response, exposed as token.
 */
package ru.briverio.login.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RegistrationConvertDemoToken(
        @Json(name = "access_token")
        val token: String
)
