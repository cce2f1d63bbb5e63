/*
 * Holds a single view id, read from and written to the view_id key.
 */
package ru.briverio.countryselect.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ViewIdNetwork(
    @Json(name = "view_id")
    val viewId: String
)
