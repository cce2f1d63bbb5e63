/*
 * Carries an optional visit token under the JSON key visit_token.
 */
package ru.briverio.login.data.source.remote.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Fpa(
    @Json(name = "visit_token") val visitToken: String?,
)
