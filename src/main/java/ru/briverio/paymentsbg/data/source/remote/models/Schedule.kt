/*
 * Amount-and-date pair with a Moshi-generated adapter; both properties are required and non-null.
 */
package ru.briverio.paymentsbg.data.source.remote.models

import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import org.threeten.bp.LocalDate

@JsonClass(generateAdapter = true)
class Schedule(
    val amount: BigDecimal,
    val date: LocalDate
)
