/*
 * Holds one required Object under the JSON key "object".
 */
package ru.briverio.login.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Child(
    @Json(name = "object")
    val sessionNetwork: Object
)
