/*
 * Pairs the nearest_billing_date, kept as an unparsed string, with a VariantsList read from
 * variants.
 */
package ru.briverio.paymentsrou.data.source.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DorviRaDataNetwork(
    @Json(name = "nearest_billing_date") val currentDate: String,
    val variants: VariantsList
)
