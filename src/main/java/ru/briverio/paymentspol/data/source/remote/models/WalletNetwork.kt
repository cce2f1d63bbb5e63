/*
 * Holds the wallet response, with one billing field that may be null.
 */
package ru.briverio.paymentspol.data.source.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class WalletNetwork(
    val billing: Billing?
)
