/*
 * Wraps a GoogleWalletPayload sent under the JSON key "payload".
 */
package ru.briverio.service.virtualCard.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GoogleWalletNetwork(
    val payload: GoogleWalletPayload
)
