/*
 * Data holding one error entry with required error and message strings.
 */
package ru.briverio.service.phone.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmationCode(
    val error: String,
    val message: String
)
