package ru.briverio.revoAnalytics.remote

import com.squareup.moshi.Json as p_2
import com.squareup.moshi.JsonClass as r_2

/**
 * Read from the key app_metrica_enable_events; the adapter fails parsing when it is missing or
 * null.
 */
@r_2(generateAdapter = true)
class AppMetricaEvents(
    @param:p_2(name = "app_metrica_enable_events")
    val enabledEvents: Map<String, Boolean>,
)
