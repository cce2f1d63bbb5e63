/*
 * Holds one error entry, an error code and its message, both required.
 */
package ru.briverio.profile.main.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefCodeCheckError(
    val error: String,
    val message: String
)
