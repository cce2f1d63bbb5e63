/*
 * Holds the token string read from the zendesk_token key of a JSON object.
 */
package ru.briverio.lorvarix.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ZendeskTokenResultNetwork(@Json(name = "zendesk_token") val token: String) {
}
