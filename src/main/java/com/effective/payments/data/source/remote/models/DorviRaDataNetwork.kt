package com.effective.payments.data.source.remote.models

import kd.p_2
import kd.r_2

/**
 * currentDate is stored under the JSON key nearest_billing_date, not its own name.
 */
@r_2(generateAdapter = true)
class DorviRaDataNetwork(@p_2(name = "nearest_billing_date") val currentDate: String, val variants: Map<Int, Variant>)
