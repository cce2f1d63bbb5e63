/*
 * Holds a required list of strings under the JSON key base.
 */
package ru.briverio.core.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Error (
    @Json(name = "base")
    val base: List<String>
)
