/*
 * Single-field JSON body carrying a code string, serialized by Moshi.
 */
package ru.briverio.profile.main.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CodeBody(
    val code: String
)
