package promotion

import com.squareup.moshi.Json

/**
 * Kind of a product or service; an unknown value reads as UNSUPPORTED (MoshiFactory).
 */
enum class ProductKind {
    @Json(name = "billing_shift") BILLING_SHIFT,
    @Json(name = "cash") CASH,
    @Json(name = "credit_rating") CREDIT_RATING,
    @Json(name = "gift") GIFT,
    @Json(name = "gift_card") GIFT_CARD,
    @Json(name = "home") HOME,
    @Json(name = "limit_increase") LIMIT_INCREASE,
    @Json(name = "mobile") MOBILE,
    @Json(name = "mobile_extended") MOBILE_EXTENDED,
    @Json(name = "protect") PROTECT,
    @Json(name = "referral") REFERRAL,
    @Json(name = "sms") SMS,
    @Json(name = "stretch") STRETCH,
    @Json(name = "unsupported") UNSUPPORTED,
    @Json(name = "virtual_card") VIRTUAL_CARD
}
