/*
 * Wraps a single required token string read from the JSON token field.
 */
package ru.briverio.login.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RegistrationToken(@Json(name = "token") val token: String)
