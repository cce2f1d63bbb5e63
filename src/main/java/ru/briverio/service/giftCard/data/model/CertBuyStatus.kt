/*
 * Models the outcome of a certificate purchase as a closed set of cases: Error with a message,
 * Success with an id and an optional term, and the single UnknownStatus object.
 */
package ru.briverio.service.giftCard.data.model

import com.squareup.moshi.JsonClass

sealed class CertBuyStatus {

    @JsonClass(generateAdapter = true)
    data class Error(
        val title: String,
        val amount: Int,
        val message: String
    ) : CertBuyStatus()

    @JsonClass(generateAdapter = true)
    data class Success(
        val title: String,
        val amount: Int,
        val id: String,
        val selectedTerm: Int?
    ) : CertBuyStatus()

    data object UnknownStatus : CertBuyStatus() {
        /**
         * Prints in Error's field layout, with placeholder values.
         */
        override fun toString(): String = "Unknown(title=unknown, amount=0, message=unknown)"
    }
}
