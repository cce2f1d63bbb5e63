/*
 * Holds a wallet response whose only field, billing, may be null; Moshi generates its adapter.
 */
package ru.briverio.paymentsbg.data.source.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class WalletNetwork(val billing: Billing?)
