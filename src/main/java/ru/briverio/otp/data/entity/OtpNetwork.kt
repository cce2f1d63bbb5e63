package ru.briverio.otp.data.entity

/**
 * Body of the OTP confirmation requests.
 */
data class OtpNetwork(val code: String)
