/*
 * Wraps the base list of ConfirmationCode entries read from JSON.
 */
package ru.briverio.service.phone.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Errors(
    val base: List<ConfirmationCode>
)
