/*
 * Event payload with a name, element properties, timestamp, id and view id; js defaults to true.
 */
package ru.briverio.login.data.source.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventRequest(
    val name: String,
    val properties: EventPropertiesRequest,
    val time: Long,
    val id: String,
    @Json(name = "view_id") val viewId: String,
    val js: Boolean = true
)
