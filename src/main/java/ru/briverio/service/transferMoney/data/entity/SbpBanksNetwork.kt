/*
 * Holds the popular and regular bank lists, read from the JSON keys popular and regular, both
 * non-null.
 */
package ru.briverio.service.transferMoney.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SbpBanksNetwork(

    @Json(name = "popular")
    val popularBanks: List<BankNetwork>,

    @Json(name = "regular")
    val regularBanks: List<BankNetwork>

)
