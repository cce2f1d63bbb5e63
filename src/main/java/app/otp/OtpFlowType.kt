package app.otp

/**
 * Where the OTP screen was opened from; passed to it by ordinal (otpType).
 */
enum class OtpFlowType {
    FROM_TRANSFER,
    FROM_REACTIVATION,
    FROM_GIFT
}
