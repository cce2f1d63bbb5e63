/*
 * Dashboard response where the JSON key "limit" becomes balance; needKyc and meta may be absent or
 * null.
 */
package ru.briverio.profile.main.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
class DashboardNetwork(
    @Json(name = "limit")
    val balance: BigDecimal,
    @Json(name = "need_kyc")
    val needKyc: Boolean?,
    @Json(name = "meta")
    val meta: Meta?
)
