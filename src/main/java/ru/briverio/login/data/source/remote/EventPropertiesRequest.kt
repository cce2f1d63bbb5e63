/*
 * Request body describing an input element and its value, serialized by Moshi; element_type falls
 * back to "input" when omitted.
 */
package ru.briverio.login.data.source.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class EventPropertiesRequest(
    @Json(name = "element_name") val elementName: String,
    @Json(name = "element_type") val elementType: String = "input",
    val page: String,
    val value: String,
    val key: String
)
