/*
 * Pairs a BigDecimal amount with a threetenbp LocalDate, and both are required.
 */
package ru.briverio.service.gift.data.entity

import org.threeten.bp.LocalDate as DateValue
import java.math.BigDecimal
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Schedule(
    val amount: BigDecimal,
    val date: DateValue
)
