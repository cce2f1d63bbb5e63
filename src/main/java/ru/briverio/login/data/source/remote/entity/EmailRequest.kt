/*
 * Wraps a single email address as the JSON body {"email": ...}.
 */
package ru.briverio.login.data.source.remote.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class EmailRequest(
    @Json(name = "email") val email: String
)
