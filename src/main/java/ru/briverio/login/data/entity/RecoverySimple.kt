/*
 * Holds the required "send_to" string, exposed as email.
 */
package ru.briverio.login.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RecoverySimple(
    @Json(name = "send_to")
    val email: String
)
