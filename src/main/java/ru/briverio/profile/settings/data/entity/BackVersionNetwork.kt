/*
 * Holds one nullable version string that Moshi maps to and from JSON.
 */
package ru.briverio.profile.settings.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BackVersionNetwork(
    val version: String?
)
