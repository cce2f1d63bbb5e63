/*
 * Holds two required string lists, one for each recovery quiz key; its adapter rejects either list
 * being null or absent.
 */
package ru.briverio.login.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RecoveryQuizNetwork(
        @Json(name = "last_trader")
        val lastTrader: List<String>,

        @Json(name = "last_purchase_date")
        val lastPurchaseDate: List<String>
)
