package ru.briverio.paymentspol.data.source.remote.models

import dates.DateValue
import json.JsonClass
import java.math.BigDecimal

/**
 * Both fields are required. Decoding fails if either is missing or null.
 */
@JsonClass(generateAdapter = true)
class Schedule(
    val amount: BigDecimal,
    val date: DateValue
)
