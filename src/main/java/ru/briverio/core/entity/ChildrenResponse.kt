/*
 * Moshi model pairing a type string with a session read from the object key.
 */
package ru.briverio.core.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChildrenResponse(
    @Json(name = "type") val type: String,
    @Json(name = "object") val session: SessionNetwork
)
