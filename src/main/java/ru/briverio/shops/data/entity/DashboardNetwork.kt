/*
 * Maps a dashboard JSON object whose limit key becomes balance and whose need_kyc flag may be
 * absent.
 */
package ru.briverio.shops.data.entity

import java.math.BigDecimal
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DashboardNetwork(
        @Json(name = "limit")
        val balance: BigDecimal,
        @Json(name = "need_kyc")
        val needKyc: Boolean?
)
