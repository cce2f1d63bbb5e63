package ru.briverio.login.data.source.remote.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Mobile phone request.
 *
 * @param mobilePhone Mobile phone number
 * @param referralPromoCode Referral promo code
 */
@JsonClass(generateAdapter = true)
class MobilePhoneRequest(
    @Json(name = "mobile_phone")
    val mobilePhone: String,
    @Json(name = "referral_promo_code")
    val referralPromoCode: String? = null
)
