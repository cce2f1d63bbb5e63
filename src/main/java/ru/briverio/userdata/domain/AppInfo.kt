/*
 * An app's name and installation time, mapped to the JSON keys name and installation_date.
 */
package ru.briverio.userdata.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppInfo(
    @Json(name = "name") val name: String,
    @Json(name = "installation_date") val installationDate: Long
)
