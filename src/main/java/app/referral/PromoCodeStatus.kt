package app.referral

/** How a promo code is shown in the list of codes. */
enum class PromoCodeStatus {
    Enabled,
    Added,
    Unsupported
}
