/*
 * Holds one element of StretchData's headers list. product and firstPayment are nullable, and
 * every other property is not.
 */
package ru.briverio.service.stretch.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
/**
 * isSelected is the only var, so it can change after parsing while the other properties stay
 * fixed.
 */
data class StretchHeader(
    @Json(name = "guid")
    val guid: Int,
    @Json(name = "rest_sum")
    val restSum: Double,
    @Json(name = "product")
    val product: String?,
    @Json(name = "first_payment")
    val firstPayment: Double?,
    @Json(name = "date")
    val date: String,
    @Json(name = "count")
    val count: Int,
    @Json(name = "is_enabled")
    val isEnabled: Boolean,
    @Json(name = "is_selected")
    var isSelected: Boolean,
)
