/*
 * Moshi-serializable body holding one optional flag read from the "need_kyc" JSON key.
 */
package ru.briverio.passport.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class KycNetwork(
    @Json(name = "need_kyc")
    val needKyc: Boolean?
)
