/*
 * Moshi-parsed loan line with amount, principal, a name from "loan_name" and an optional date from
 * "loan_date" that may be null.
 */
package ru.briverio.paymentspol.data.source.remote.models

import java.math.BigDecimal
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate as LocalDate

@JsonClass(generateAdapter = true)
class LoanNetwork(
    val amount: BigDecimal,
    @Json(name = "loan_date") val loanDate: LocalDate?,
    @Json(name = "loan_name") val loanName: String,
    @Json(name = "principal") val principal: BigDecimal
)
