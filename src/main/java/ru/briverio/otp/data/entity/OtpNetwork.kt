package ru.briverio.otp.data.entity

import com.squareup.moshi.JsonClass

/**
 * Body of the OTP confirmation requests.
 */
@JsonClass(generateAdapter = true)
data class OtpNetwork(val code: String)
