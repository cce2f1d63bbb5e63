/*
 * Holds a token and an email, read from the sunco_token and email keys of a JSON object.
 */
package ru.briverio.lorvarix.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SunCoResultNetwork(@Json(name = "sunco_token") val suncoToken: String, @Json(name = "email") val email: String) {
}
