/*
 * Holds one nullable version string that Moshi maps to and from JSON.
 */
package ru.briverio.service.main.data.source.remote.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BackVersionNetwork(
    val version: String?,
)
