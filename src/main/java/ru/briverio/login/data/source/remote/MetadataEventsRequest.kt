/*
 * Wraps a list of EventRequest under one JSON key, events.
 */
package ru.briverio.login.data.source.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MetadataEventsRequest(
    val events: List<EventRequest>
)
