/*
 * Holds one available term read from JSON: maximum and minimum amounts, the term and its id, an
 * optional promo flag and optional pop-up texts.
 */
package ru.briverio.service.transferMoney.data.entity

import java.math.BigDecimal
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.briverio.service.virtualCard.data.entity.VirtualCardPopUpTexts

/**
 * Only texts has a default, so only texts may be absent without failing; a missing promo simply
 * becomes null.
 */
@JsonClass(generateAdapter = true)
data class AvailableTerm(
        @Json(name = "max_amount") val maxAmount: BigDecimal,
        @Json(name = "min_amount") val minAmount: BigDecimal,
        val term: Int,
        @Json(name = "term_id") val termId: Int,
        @Json(name = "promo") val promo: Boolean?,
        @Json(name = "texts") val texts: VirtualCardPopUpTexts? = null
)
