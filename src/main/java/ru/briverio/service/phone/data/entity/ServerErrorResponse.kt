/*
 * Wraps the errors object of a server error body, which ServerErrorResponseJsonAdapter decodes.
 */
package ru.briverio.service.phone.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServerErrorResponse(
    val errors: Errors
)
