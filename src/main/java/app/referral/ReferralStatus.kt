package app.referral

/**
 * Status of a referral code; a status the app does not know reads as UNSUPPORTED.
 */
enum class ReferralStatus {
    ACTIVE,
    UNSUPPORTED,
}
