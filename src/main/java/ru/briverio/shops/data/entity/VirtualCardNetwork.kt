/*
 * Describes a virtual card as read from JSON, with required state and term fields and several
 * optional ones.
 */
package ru.briverio.shops.data.entity

import java.math.BigDecimal
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON keys payment_system, requisites_page, unblock_page, mask and reactivation_allowed are
 * renamed to these Kotlin properties; mask becomes lastDigits.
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
        val requisitesPage: RequisitesPage?,
        @Json(name = "unblock_page")
        val unblockPage: UnblockPage?,
        @Json(name = "mask")
        val lastDigits: String?,
        @Json(name = "reactivation_allowed")
        val reactivationAllowed: Boolean? = null
)
