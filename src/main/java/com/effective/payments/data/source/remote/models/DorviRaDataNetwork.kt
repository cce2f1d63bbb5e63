/*
 * Response payload pairing the string from nearest_billing_date with Variant objects keyed by
 * integer.
 */
package com.effective.payments.data.source.remote.models

import com.squareup.moshi.Json as p_2
import com.squareup.moshi.JsonClass as r_2

@r_2(generateAdapter = true)
class DorviRaDataNetwork(@p_2(name = "nearest_billing_date") val currentDate: String, val variants: Map<Int, Variant>)
