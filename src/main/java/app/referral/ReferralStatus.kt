package app.referral

/**
 * Status of a referral code: the one status type of the promo codes (the server's status, read without regard to
 * case; a status the app does not know reads as Unsupported).
 */
typealias ReferralStatus = PromoCodeStatus
