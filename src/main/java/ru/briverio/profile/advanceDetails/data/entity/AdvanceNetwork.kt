/*
 * Holds the details of one advance as decoded from JSON by its adapter. Every property is
 * nullable, so a missing or null key yields null rather than an error. @Json maps the snake_case
 * keys to the property names. date carries only a day, while finished_at carries a date and a
 * time.
 */
package ru.briverio.profile.advanceDetails.data.entity

import java.math.BigDecimal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import ru.briverio.core.entity.images.ImageNetwork

import org.threeten.bp.LocalDate as DateValue
import org.threeten.bp.LocalDateTime as DateTime

/**
 * No property declares a default, so the adapter can call this constructor directly with whatever
 * it read.
 */
@JsonClass(generateAdapter = true)
data class AdvanceNetwork(

    val amount: BigDecimal?,
    @Json(name = "available_certificates")
    val availableCertificates: List<AvailableDocument>?,
    @Json(name = "available_documents")
    val availableDocuments: List<AvailableDocument>?,
    @Json(name = "stretch_documents")
    val stretchDocuments: List<AvailableDocument>?,
    @Json(name = "category_name")
    val categoryName: String?,
    @Json(name = "kind")
    val kind: String?,
    @Json(name = "creditor_name")
    val creditorName: String?,
    val date: DateValue?,
    @Json(name = "finished_at")
    val finishedAt: DateTime?,
    @Json(name = "gift_id")
    val giftId: Int?,
    val status: String?,
    val term: Int?,
    @Json(name = "trader_logo")
    val traderLogo: ImageNetwork?,
    @Json(name = "trader_name")
    val traderName: String?,
    @Json(name = "loan_details")
    val loanDetails: List<LoanDetailsNetwork>?,
    @Json(name = "interest_rate")
    val interestRate: Float?,
    @Json(name = "grace_term")
    val graceTerm: String?
)
