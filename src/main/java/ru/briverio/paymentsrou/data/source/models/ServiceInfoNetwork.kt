/*
 * Describes one service with a price and two flags. The JSON key name is stored in the property
 * type, and all six fields are required, so parsing fails if any key is absent or null.
 */
package ru.briverio.paymentsrou.data.source.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
class ServiceInfoNetwork(
    @Json(name = "name")
    val type: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "description")
    val description: String,
    @Json(name = "amount")
    val amount: BigDecimal,
    @Json(name = "active")
    val active: Boolean,
    @Json(name = "default")
    val default: Boolean
)
