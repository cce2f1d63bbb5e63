/*
 * Holds an optional list of error entries whose elements may also be null.
 */
package ru.briverio.profile.main.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefCodeCheckErrors(
    val base: List<RefCodeCheckError?>?
)
