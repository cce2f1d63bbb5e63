/*
 * Holds two string fields whose names match their JSON keys.
 */
package ru.briverio.service.virtualCard.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GoogleWalletPayload(
    val opaquePaymentCard: String,
    val panLastDigits: String
)
