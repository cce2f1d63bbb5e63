/*
 * Carries a mobile phone string, named mobile_phone in JSON.
 */
package ru.briverio.service.phone.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MobileExtendedMetaInfo(
    @Json(name = "mobile_phone") val mobilePhone: String
)
