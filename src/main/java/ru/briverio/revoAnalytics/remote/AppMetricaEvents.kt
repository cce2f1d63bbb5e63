/*
 * Moshi model for one JSON object whose app_metrica_enable_events field is a map from string to
 * boolean.
 */
package ru.briverio.revoAnalytics.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AppMetricaEvents(
    @param:Json(name = "app_metrica_enable_events")
    val enabledEvents: Map<String, Boolean>,
)
