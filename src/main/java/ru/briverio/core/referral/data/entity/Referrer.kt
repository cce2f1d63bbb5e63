/*
 * Three required strings; Moshi maps first_name and last_name keys, while guid keeps its name.
 */
package ru.briverio.core.referral.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Referrer(
    @Json(name = "first_name")
    val firstName: String,
    val guid: String,
    @Json(name = "last_name")
    val lastName: String
)
