/*
 * Wraps the required errors object of an error response.
 */
package ru.briverio.profile.main.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefCodeCheckErrorResponse(
    val errors: RefCodeCheckErrors
)
