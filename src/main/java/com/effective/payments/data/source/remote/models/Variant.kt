/*
 * Holds a billing date string and an optional commission amount, which defaults to null when the
 * JSON omits it.
 */
package com.effective.payments.data.source.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
class Variant(
    @Json(name = "new_nearest_billing_date")
    val newDate: String,
    @Json(name = "commission_amount")
    val commissionAmount: BigDecimal? = null
)
