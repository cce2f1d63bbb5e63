/*
 * Groups four Variant values under the JSON keys 1 to 4. Each key is required, since every field
 * is non-null and none has a default.
 */
package ru.briverio.paymentsrou.data.source.models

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
