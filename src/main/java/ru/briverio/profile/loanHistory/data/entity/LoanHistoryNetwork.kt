/*
 * Describes a loan-history entry with a flat layout, where creditor, category, status, term and
 * kind sit beside amount instead of inside meta; id, amount and date are non-null, so JSON without
 * them cannot build it.
 */
package ru.briverio.profile.loanHistory.data.entity

import java.math.BigDecimal
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.briverio.core.entity.images.ImageNetwork
import org.threeten.bp.LocalDate as DateValue

@JsonClass(generateAdapter = true)
class LoanHistoryNetwork(
    val id: String,
    val amount: BigDecimal,
    @Json(name = "creditor_name") val creditorName: String?,
    @Json(name = "category_name") val categoryName: String?,
    val date: DateValue,
    @Json(name = "gift_id") val giftId: Int?,
    val status: String?,
    val term: Int?,
    @Json(name = "trader_logo") val traderLogo: ImageNetwork?,
    @Json(name = "trader_name") val traderName: String?,
    val kind: String?,
)
