/*
 * Holds one trader as read from JSON. Every property except id is nullable, so a missing or null
 * key leaves it null, while id must always be present. Wire names often differ from property names
 * (hot_offer fills hotOffer). withLike returns a copy that changes only the like flag.
 */
package ru.briverio.core.entity.trader

import java.math.BigDecimal
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import promotion.ProductKind
import ru.briverio.core.entity.images.ImageNetwork
import org.threeten.bp.LocalDateTime

/**
 * With generateAdapter set, Moshi uses TraderNetworkJsonAdapter for this type, and that adapter
 * lists each key by hand, so a property added here also needs its key added there.
 */
@JsonClass(generateAdapter = true)
data class TraderNetwork(
    @Json(name = "id") val id: Any,
    val name: String?,
    val description: String?,
    @Json(name = "terms") val terms: List<Int>?,
    @Json(name = "discount") val discount: Boolean?,
    @Json(name = "hot_offer") val hotOffer: Boolean?,
    @Json(name = "new_partner") val newPartner: Boolean?,
    @Json(name = "min_overpayment") val minOverpayment: BigDecimal?,
    @Json(name = "min_purchase_amount") val minPurchaseAmount: BigDecimal?,
    @Json(name = "background") val backgroundImage: ImageNetwork?,
    @Json(name = "background_web") val backgroundImageWeb: ImageNetwork?,
    @Json(name = "site_url") val siteUrl: String?,
    @Json(name = "logo") val logo: ImageNetwork?,
    @Json(name = "logo_web") val logoWeb: ImageNetwork?,
    @Json(name = "like") val like: Boolean?,
    @Json(name = "popularity") val popularity: Float?,
    @Json(name = "updated_at") val updatedAt: LocalDateTime?,
    @Json(name = "sale_channels") val saleChannels: List<String>?,
    @Json(name = "trader_categories") val tradersCategories: List<TraderCategory>?,
    @Json(name = "search_name_variants") val searchNameVariants: List<String>?,
    @Json(name = "trader_keys") val traderKeys: List<Int>?,
    @Json(name = "type") val type: String?,
    @Json(name = "service_name") val serviceName: ProductKind?,
    @Json(name = "coupons") val coupons: List<CouponDto>?
) {

    companion object {
        /**
         * Declared inside the companion, so callers must have this extension in scope to call it.
         * copy is shallow, so lists and images are shared with the original instance.
         */
        fun TraderNetwork.withLike(like: Boolean?): TraderNetwork {
            return copy(like = like)
        }
    }
}
