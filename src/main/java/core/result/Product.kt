package core.result

/** A service the client can use, with whether it is on promotion (set from the server's ServiceCategory). */
enum class Product {
    CASH, GIFT, GIFT_CARD, LIMIT_INCREASE, VIRTUAL_CARD, MOBILE, MOBILE_EXTENDED, SMS, HOME, CREDIT_RATING, BILLING_SHIFT,
    STRETCH, REF_CARD;

    var promo: Boolean = false
}
