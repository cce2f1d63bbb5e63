/*
 * Holds a required BigDecimal balance that is read from and written to the JSON key "limit".
 */
package ru.briverio.service.main.data.source.remote.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
class DashboardNetwork(
    @Json(name = "limit")
    val balance: BigDecimal,
)
