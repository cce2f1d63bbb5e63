/*
 * Five string properties of an event, mapped to JSON keys; element_name and element_type use snake
 * case, and element_type defaults to "input".
 */
package ru.briverio.countryselect.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class EventPropertiesRequest(
    @Json(name = "element_name")
    val elementName: String,

    @Json(name = "element_type")
    val elementType: String = "input",

    val page: String,

    val value: String,

    val key: String
)
