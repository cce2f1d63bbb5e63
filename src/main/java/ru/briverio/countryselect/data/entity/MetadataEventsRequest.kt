/*
 * Wraps a list of EventRequest objects under a single events key.
 */
package ru.briverio.countryselect.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MetadataEventsRequest(
    val events: List<EventRequest>
)
