/*
 * Card details in which every field has a default, so JSON lacking any key still deserializes.
 */
package ru.briverio.service.virtualCard.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Requisites(
    val number: String = "",
    @Json(name = "exp_data")
    val expData: String = "",
    val cvv: String = "",
    @Json(name = "card_holder")
    val cardHolder: String = "",
)
