/*
 * Pairs a BigDecimal amount with a threetenbp LocalDate; both are required when parsed from JSON.
 */
package ru.briverio.paymentsrou.data.source.models

import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate as DateValue
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
class Schedule(
    val amount: BigDecimal,
    val date: DateValue
)
