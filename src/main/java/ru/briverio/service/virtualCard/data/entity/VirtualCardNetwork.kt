/*
 * Holds one virtual card's network payload as read by Moshi. Only state and term have no default;
 * every other property falls back to its declared default when its JSON key is absent. Several
 * JSON keys differ from the property names, and the key "mask" fills lastDigits.
 */
package ru.briverio.service.virtualCard.data.entity

import java.math.BigDecimal
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * When the key is absent, wallet defaults to true and paymentSystem to an empty string. An
 * explicit JSON null for payment_system instead gives null.
 */
@JsonClass(generateAdapter = true)
class VirtualCardNetwork(
    val state: String,
    val term: Int,
    val limit: BigDecimal? = null,
    val reason: String? = null,
    @Json(name = "payment_system")
    val paymentSystem: String? = "",
    @Json(name = "requisites_page")
    val requisitesPage: RequisitesPage? = null,
    @Json(name = "unblock_page")
    val unblockPage: UnblockPage? = null,
    @Json(name = "mask")
    val lastDigits: String? = null,
    val wallet: Boolean = true,
    @Json(name = "available_documents")
    val availableDocuments: List<CardDocumentType>? = null,
    @Json(name = "reactivation_documents")
    val reactivationDocuments: List<CardDocumentType>? = null,
    @Json(name = "reactivation_allowed")
    val reactivationAllowed: Boolean? = null,
    @Json(name = "otp_confirmation")
    val isOtpConfirmationNeeded: Boolean? = null,
    @Json(name = "available_documents_v2")
    val availableDocumentsV2: List<CardDocumentTypeV2>? = null
)
