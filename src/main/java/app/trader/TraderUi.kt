/*
 * Holds display data for one trader card: text, URIs, terms, categories and flags. changesBetween
 * compares these fields to decide what kind of update a card gets.
 */
package app.trader

import android.net.Uri
import ru.briverio.core.entity.trader.SaleChannel
import ru.briverio.core.entity.trader.TraderCategory
import java.math.BigDecimal

data class TraderUi(
    val id : String,
    val name : String,
    val description : String?,
    val terms: List<Int>,
    val minOverpayment: BigDecimal?,
    val logoUri: Uri?,
    val siteUri: Uri?,
    val saleChannel: SaleChannel,
    val categories: List<TraderCategory>,
    val backgroundUri: Uri?,
    val discount: Boolean?,
    val hotOffer : Boolean?,
    val like : Boolean?,
    val newPartner : Boolean?,
    val traderKeys : List<Int>
)
