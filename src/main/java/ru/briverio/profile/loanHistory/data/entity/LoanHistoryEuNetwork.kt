/*
 * Models one loan-history transaction whose amount, date and meta are non-null, while type, sign,
 * trader name and logo may be absent; per-loan details such as status and term live in the nested
 * meta object.
 */
package ru.briverio.profile.loanHistory.data.entity

import java.math.BigDecimal
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.briverio.core.entity.images.ImageNetwork
import org.threeten.bp.LocalDate as DateValue

@JsonClass(generateAdapter = true)
class LoanHistoryEuNetwork(
    val amount: BigDecimal,
    val date: DateValue,
    @Json(name = "transaction_type") val transactionType: String?,
    @Json(name = "trader_name") val traderName: String?,
    @Json(name = "transaction_sign") val transactionSign: String?,
    @Json(name = "trader_logo") val traderLogo: ImageNetwork?,
    val meta: LoanHistoryEuMeta,
)
