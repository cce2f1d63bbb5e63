/*
 * Describes one viewed step sent as JSON; js defaults to true and kind_of_journey to
 * "registration", while both tokens may be null.
 */
package ru.briverio.login.data.source.remote.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ViewRequest(
        val js: Boolean = true,
        val time: Long,
        val title: String,
        @Json(name = "visit_token") val visitToken: String?,
        @Json(name = "visitor_token") val visitorToken: String?,
        @Json(name = "kind_of_journey") val kindOfJourney: String = "registration",
        @Json(name = "step_name") val stepName: String
)
