package com.effective.payments.data.source.remote.models

import java.math.BigDecimal
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate as DateValue

/**
 * Сетевая модель займа
 *
 * @property amount сумма данного займа
 * @property loanDate дата данного займа
 * @property loanName имя данного займа
 */
@JsonClass(generateAdapter = true)
class LoanNetwork (
        val amount: BigDecimal,
        @Json(name = "loan_date") val loanDate: DateValue?,
        @Json(name = "loan_name") val loanName: String?
)
