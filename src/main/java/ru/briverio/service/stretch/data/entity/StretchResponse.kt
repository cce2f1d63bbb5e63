/*
 * Carries only the is_success flag of a JSON reply, as a required Boolean.
 */
package ru.briverio.service.stretch.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StretchResponse(
  @Json(name = "is_success") val isSuccess: Boolean
)
