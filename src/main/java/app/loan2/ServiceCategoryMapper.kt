/*
 * Converts a service category into a Product and carries its promo flag across.
 */
package app.loan2

import core.result.Product
import promotion.ProductKind
import ru.briverio.core.entity.suggestion.ServiceCategory

object ServiceCategoryMapper {

    /**
     * PROTECT and UNSUPPORTED yield null, and every other kind maps to a single Product. This when
     * is used as a value with no else branch, so each new ProductKind needs its own branch here.
     */
    fun mapToServiceType(service: ServiceCategory): Product? {
        return when (service.service) {
            ProductKind.CASH -> Product.CASH
            ProductKind.GIFT -> Product.GIFT
            ProductKind.LIMIT_INCREASE -> Product.LIMIT_INCREASE
            ProductKind.VIRTUAL_CARD -> Product.VIRTUAL_CARD
            ProductKind.PROTECT -> null
            ProductKind.MOBILE -> Product.MOBILE
            ProductKind.MOBILE_EXTENDED -> Product.MOBILE_EXTENDED
            ProductKind.HOME -> Product.HOME
            ProductKind.SMS -> Product.SMS
            ProductKind.CREDIT_RATING -> Product.CREDIT_RATING
            ProductKind.BILLING_SHIFT -> Product.BILLING_SHIFT
            ProductKind.STRETCH -> Product.STRETCH
            ProductKind.GIFT_CARD -> Product.GIFT_CARD
            ProductKind.UNSUPPORTED -> null
            ProductKind.REFERRAL -> Product.REF_CARD
        }?.apply {
            promo = service.promo ?: false
        }
    }
}
