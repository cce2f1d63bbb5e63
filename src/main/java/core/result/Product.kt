package core.result

import ru.briverio.lorvarix.R

/**
 * A service card of the services screen. The order is that of ServicesFragment.onServiceClicked's
 * ordinal branches (1 the money transfer, 4/5 the phone top-ups, 6 the limit increase, 7 and 8 the
 * protection and notification settings, 11 the virtual card).
 */
enum class Product(val getText: Int) {
    CREDIT_RATING(R.string.service_credit_rating),
    CASH(R.string.service_cash),
    STRETCH(R.string.service_stretch),
    HOME(R.string.service_home),
    MOBILE(R.string.service_mobile),
    MOBILE_EXTENDED(R.string.service_mobile_extended),
    LIMIT_INCREASE(R.string.service_limit_increase),
    PROTECT(R.string.service_protect),
    SMS(R.string.service_sms),
    GIFT(R.string.service_gift),
    BILLING_SHIFT(R.string.service_billing_shift),
    VIRTUAL_CARD(R.string.service_virtual_card),
    GIFT_CARD(R.string.service_gift_card),
    REF_CARD(R.string.service_ref_card);

    val serviceImage: Int get() = R.drawable.ic_service
    var isRegulateTaxes = false
    var isEnabled = true
    var promo = false
    val isUsePromoImage: Boolean get() = promo
    val isGiftCard: Boolean get() = this == GIFT_CARD
}
