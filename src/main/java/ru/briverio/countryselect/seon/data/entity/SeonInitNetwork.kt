/*
 * Holds one required guid string parsed from JSON by its adapter.
 */
package ru.briverio.countryselect.seon.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SeonInitNetwork(val guid: String)
