/*
 * Wraps an optional StretchData payload together with a required success flag from a JSON reply.
 */
package ru.briverio.service.stretch.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StretchInfoResponse(
  @Json(name = "data") val data: StretchData?,
  @Json(name = "is_success") val isSuccess: Boolean
)
