/*
 * Data holder for a JSON loan object; loan_date is the only nullable field, so amount, loan_name
 * and principal must be present.
 */
package ru.briverio.paymentsbg.data.source.remote.models

import java.math.BigDecimal
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate

@JsonClass(generateAdapter = true)
class LoanNetwork(
    val amount: BigDecimal,
    @Json(name = "loan_date")
    val loanDate: LocalDate?,
    @Json(name = "loan_name")
    val loanName: String,
    @Json(name = "principal")
    val principal: BigDecimal,
)
