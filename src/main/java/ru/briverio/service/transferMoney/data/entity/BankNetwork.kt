/*
 * Describes a bank read from JSON by id, name, logo URL and alias list. All four fields are
 * required.
 */
package ru.briverio.service.transferMoney.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BankNetwork(
        @Json(name = "bank_id") val id: Int,
        @Json(name = "bank_name") val name: String,
        @Json(name = "bank_logo_url") val logo: String,
        @Json(name = "aliases") val aliases: List<String>
)
