/*
 * Describes one payment service as received from the network: five required fields, each mapped by
 * @Json to a JSON name equal to its property name.
 */
package ru.briverio.paymentsbg.domain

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
