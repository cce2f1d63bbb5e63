package com.effective.payments.data.source.remote.models

import java.math.BigDecimal
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate as DateValue

/**
 * Сетевая модель деталей платежа
 *
 * @property amount сумма платежа
 * @property amountToPay сумма к оплате
 * @property date дата платежа
 * @property penaltyAmount сумма штрафа
 * @property graceAmount льготная сумма платежа
 * @property loanNetworks список займов
 * @property isBnpl признак bnpl
 * @property isBnplRu признак bnpl ru
 * @property walletAmount сумма кошелька
 * @property deepOverdueAmount сумма глубокой просрочки
 */
@JsonClass(generateAdapter = true)
class PaymentDetailsNetwork (
        val amount: BigDecimal,
        @Json(name = "amount_to_pay") val amountToPay: BigDecimal?,
        val date: DateValue,
        @Json(name = "penalty_amount") val penaltyAmount: BigDecimal,
        @Json(name = "grace_amount") val graceAmount: BigDecimal?,
        @Json(name = "loans") val loanNetworks: List<LoanNetwork>,
        @Json(name = "is_bnpl") val isBnpl: Boolean?,
        @Json(name = "is_bnpl_ru") val isBnplRu: Boolean?,
        @Json(name = "wallet_amount") val walletAmount: BigDecimal?,
        @Json(name = "deep_overdue_amount") val deepOverdueAmount: BigDecimal?
)
