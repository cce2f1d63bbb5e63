/*
 * Holds the single view_id string that Moshi reads from a JSON object.
 */
package ru.briverio.login.data.source.remote.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ViewIdNetwork(@Json(name = "view_id") val viewId: String)
