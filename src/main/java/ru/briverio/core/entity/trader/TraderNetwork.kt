package ru.briverio.core.entity.trader

import java.math.BigDecimal
import json.JsonFieldName
import json.JsonSerializable
import promotion.ProductKind
import ru.briverio.core.entity.images.ImageNetwork
import time.DateTime

/**
 * Only id is required. Every other property is nullable, and TraderNetworkJsonAdapter leaves it
 * null when its key is absent or explicitly null. name and description carry no field annotation
 * and are read under those same keys.
 */
@JsonSerializable(generateAdapter = true)
data class TraderNetwork(
    @JsonFieldName(name = "id") val id: Any,
    val name: String?,
    val description: String?,
    @JsonFieldName(name = "terms") val terms: List<Int>?,
    @JsonFieldName(name = "discount") val discount: Boolean?,
    @JsonFieldName(name = "hot_offer") val hotOffer: Boolean?,
    @JsonFieldName(name = "new_partner") val newPartner: Boolean?,
    @JsonFieldName(name = "min_overpayment") val minOverpayment: BigDecimal?,
    @JsonFieldName(name = "min_purchase_amount") val minPurchaseAmount: BigDecimal?,
    @JsonFieldName(name = "background") val backgroundImage: ImageNetwork?,
    @JsonFieldName(name = "background_web") val backgroundImageWeb: ImageNetwork?,
    @JsonFieldName(name = "site_url") val siteUrl: String?,
    @JsonFieldName(name = "logo") val logo: ImageNetwork?,
    @JsonFieldName(name = "logo_web") val logoWeb: ImageNetwork?,
    @JsonFieldName(name = "like") val like: Boolean?,
    @JsonFieldName(name = "popularity") val popularity: Float?,
    @JsonFieldName(name = "updated_at") val updatedAt: DateTime?,
    @JsonFieldName(name = "sale_channels") val saleChannels: List<String>?,
    @JsonFieldName(name = "trader_categories") val tradersCategories: List<TraderCategory>?,
    @JsonFieldName(name = "search_name_variants") val searchNameVariants: List<String>?,
    @JsonFieldName(name = "trader_keys") val traderKeys: List<Int>?,
    @JsonFieldName(name = "type") val type: String?,
    @JsonFieldName(name = "service_name") val serviceName: ProductKind?,
    @JsonFieldName(name = "coupons") val coupons: List<CouponDto>?
) {

    companion object {
        /**
         * Returns a copy with only like replaced; the receiver is unchanged. Because it is
         * declared in the companion, callers need the companion in scope, for example by importing
         * TraderNetwork.Companion.withLike.
         */
        fun TraderNetwork.withLike(like: Boolean?): TraderNetwork {
            return copy(like = like)
        }
    }
}
