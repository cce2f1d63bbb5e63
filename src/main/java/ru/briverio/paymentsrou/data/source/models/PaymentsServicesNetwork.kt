/*
 * Holds one payment service entry. Each @Json name matches a key of the same spelling, and none of
 * the five non-null fields has a default, so every key is required when parsing.
 */
package ru.briverio.paymentsrou.data.source.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PaymentsServicesNetwork(
    @Json(name = "description")
    val description: String,
    @Json(name = "id")
    val id: Long,
    @Json(name = "name")
    val name: String,
    @Json(name = "payment_method")
    val payment_method: String,
    @Json(name = "payment_system")
    val payment_system: String
)
