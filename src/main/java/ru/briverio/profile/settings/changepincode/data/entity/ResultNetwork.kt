/*
 * Moshi generates an adapter for a JSON object with one string result field.
 */
package ru.briverio.profile.settings.changepincode.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ResultNetwork(
    val result: String
)
