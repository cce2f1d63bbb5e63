/*
 * Holds a payment schedule reply: a list of installments and a nullable recalculation_date that
 * has a default when absent.
 */
package ru.briverio.profile.main.data.entity

import com.squareup.moshi.Json as p_2
import com.squareup.moshi.JsonClass as r_2
import ru.briverio.profile.paymentsSchedule.data.entity.PaymentScheduleNetwork

@r_2(generateAdapter = true)
data class PaymentsScheduleResponse(
        val installments: List<PaymentScheduleNetwork>,
        @p_2(name = "recalculation_date")
        val recalculationDate: String? = ""
)
