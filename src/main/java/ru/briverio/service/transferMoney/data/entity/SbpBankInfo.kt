/*
 * Holds a bank's integer id, name and logo URL string, mapped from the snake_case JSON keys
 * bank_id, bank_name and bank_logo_url.
 */
package ru.briverio.service.transferMoney.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SbpBankInfo(

    @Json(name = "bank_id")
    val bankId: Int,

    @Json(name = "bank_name")
    val bankName: String,

    @Json(name = "bank_logo_url")
    val bankLogo: String

)
