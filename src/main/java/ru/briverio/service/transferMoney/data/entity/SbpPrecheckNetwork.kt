/*
 * Pairs an SbpBankInfo read from bank_info with the non-null client name string from
 * bank_client_name.
 */
package ru.briverio.service.transferMoney.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SbpPrecheckNetwork(

    @Json(name = "bank_info")
    val bankInfo: SbpBankInfo,

    @Json(name = "bank_client_name")
    val bankClientName: String,

)
