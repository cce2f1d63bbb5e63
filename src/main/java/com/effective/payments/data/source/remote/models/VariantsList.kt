/*
 * Holds four Variant values that Moshi maps to and from a JSON object keyed "1", "2", "3" and "4".
 */
package com.effective.payments.data.source.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class VariantsList(
    @Json(name = "1")
    val firstDate: Variant,
    @Json(name = "2")
    val secondDate: Variant,
    @Json(name = "3")
    val thirdDate: Variant,
    @Json(name = "4")
    val fourthDate: Variant
)
