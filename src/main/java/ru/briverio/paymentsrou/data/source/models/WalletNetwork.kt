/*
 * Carries one optional billing value, read and written as JSON by Moshi.
 */
package ru.briverio.paymentsrou.data.source.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class WalletNetwork (
    val billing: Billing?
)
