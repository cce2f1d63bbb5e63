/*
 * Carries two required strings, sent under the JSON keys named in the @Json annotations.
 */
package ru.briverio.service.virtualCard.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class WalletPayloadRequest(

    @Json(name = "wallet_account_id")
    val walletId: String,

    @Json(name = "device_id")
    val deviceId: String

)
