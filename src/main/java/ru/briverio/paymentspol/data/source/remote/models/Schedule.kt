/*
 * Holds one scheduled payment, its amount and date, both required in JSON.
 */
package ru.briverio.paymentspol.data.source.remote.models

import org.threeten.bp.LocalDate
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
class Schedule(
    val amount: BigDecimal,
    val date: LocalDate
)
