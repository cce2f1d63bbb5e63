/*
 * Pairs an optional BigDecimal client_limit with a required mobile_phone string read from JSON.
 */
package ru.briverio.login.data.entity

import java.math.BigDecimal
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Object(
    @Json(name = "client_limit")
    val clientLimit: BigDecimal?,
    @Json(name = "mobile_phone")
    val mobilePhone: String
)
