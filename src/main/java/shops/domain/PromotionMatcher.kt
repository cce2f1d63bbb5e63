/*
 * Returns the first promotion whose trader id, as text, equals promotionId and whose promo code
 * equals promoCode, so a null promoCode matches only blank codes; gives null when nothing matches.
 */
package shops.domain

import promotion.Model.Promotion

class PromotionMatcher(
    private val promotionId: String,
    private val promoCode: String?,
) : (List<Promotion>) -> Promotion? {

    override fun invoke(promotions: List<Promotion>): Promotion? {
        // a blank promo code counts as no promo code
        return promotions.find { promotion ->
            promotion.traderId.toString() == promotionId &&
                promotion.promocode.ifBlank { null } == promoCode
        }
    }
}
