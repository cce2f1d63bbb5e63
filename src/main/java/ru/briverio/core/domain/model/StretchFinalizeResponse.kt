/*
 * Moshi model of a finalize reply: a required is_success flag and a nullable error object.
 */
package ru.briverio.core.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StretchFinalizeResponse(
    @Json(name = "is_success") val isSuccess: Boolean,
    @Json(name = "error") val error: Error?
)
