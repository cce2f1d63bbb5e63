/*
 * Holds one billing-date option as text plus an optional commission. Only commissionAmount has a
 * default, so its adapter has to track whether that key was present.
 */
package ru.briverio.paymentsrou.data.source.models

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
