/*
 * Holds an optional amount and date read from the "amount" and "date" JSON keys; either may be
 * null.
 */
package ru.briverio.profile.settings.data.entity

import org.threeten.bp.LocalDate as DateValue
import java.math.BigDecimal
import com.squareup.moshi.Json as JsonFieldName
import com.squareup.moshi.JsonClass as JsonSerializable

@JsonSerializable(
	generateAdapter = true
)
class Billing(
	@JsonFieldName(name = "amount") val money : BigDecimal?,
	@JsonFieldName(name = "date") val data : DateValue?
)
