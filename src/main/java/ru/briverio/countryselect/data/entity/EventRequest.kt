/*
 * An event with a name, a properties object, a numeric time, an id and a view_id; js defaults to
 * true when omitted.
 */
package ru.briverio.countryselect.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventRequest(
    val name: String,

    val properties: EventPropertiesRequest,

    val time: Long,

    val id: String,

    @Json(name = "view_id")
    val viewId: String,

    val js: Boolean = true
)
