/*
 * Moshi model pairing nullable billing and meta objects; either may be missing from the JSON.
 */
package com.effective.payments.data.source.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class WalletNetwork(
    val billing: Billing?,
    @Json(name = "meta")
    val meta: Meta?
)
