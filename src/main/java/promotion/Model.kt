/*
 * Holds the value types for promotions and traders: a sealed Model with an EmptyModel placeholder
 * and TraderDomain, plus a nested Promotion data class. Dates use ThreeTenBP's LocalDateTime under
 * the alias DateTime.
 */
package promotion

import android.net.Uri
import java.math.BigDecimal
import ru.briverio.core.entity.trader.SaleChannel
import ru.briverio.core.entity.trader.TraderCategory
import org.threeten.bp.LocalDateTime as DateTime

/**
 * Being sealed lets a when over Model be checked for exhaustiveness.
 */
sealed class Model {
    /**
     * EmptyModel is a plain class, so two separate instances never compare equal; test it with is
     * rather than ==.
     */
    class EmptyModel : Model()

    data class Promotion(
        val id: Int,
        val name: String,
        val categories: String?,
        val traderId: Int,
        val campaign: String?,
        val saleChannels: SaleChannel,
        val promocode: String,
        val framesetLink: String?,
        val logoUri: Uri?,
        val backgroundUri: Uri?,
        val traderName: String,
        val dateEnd: DateTime?,
        val dateStart: DateTime?
    )


    /**
     * Several flags are nullable Booleans, so a missing value stays distinct from false.
     */
    data class TraderDomain(
        val id: String,
        val cityId: Int?,
        val name: String,
        val description: String?,
        val terms: List<Int>,
        val minOverpayment: BigDecimal?,
        val minPurchaseAmount: BigDecimal?,
        val logoUri: Uri?,
        val siteUri: Uri?,
        val saleChannels: SaleChannel,
        val categories: List<TraderCategory>,
        val backgroundUri: Uri?,
        val discount: Boolean?,
        val hotOffer: Boolean?,
        val like: Boolean?,
        val popularity: Float,
        val updatedAt: DateTime?,
        val newPartner: Boolean?,
        val searchNameVariants: List<String>,
        val traderKeys: List<Int>
    ) : Model()
}
