/*
 * Describes a view with a time, a title, nullable visit and visitor tokens and a step name; js
 * defaults to true and kind_of_journey to "registration".
 */
package ru.briverio.countryselect.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ViewRequest(
    val js: Boolean = true,

    val time: Long,

    val title: String,

    @Json(name = "visit_token")
    val visitToken: String?,

    @Json(name = "visitor_token")
    val visitorToken: String?,

    @Json(name = "kind_of_journey")
    val kindOfJourney: String = "registration",

    @Json(name = "step_name")
    val stepName: String
)
