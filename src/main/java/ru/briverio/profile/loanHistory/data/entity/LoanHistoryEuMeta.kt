/*
 * Holds the per-transaction details nested under meta and maps snake_case JSON keys to properties;
 * every field is nullable, so absent or null keys simply become null.
 */
package ru.briverio.profile.loanHistory.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoanHistoryEuMeta(
    val kind: String?,
    @Json(name = "creditor_name") val creditorName: String?,
    @Json(name = "category_name") val categoryName: String?,
    @Json(name = "loan_id") val id: String?,
    val status: String?,
    @Json(name = "billing_shift_request_id") val dorviRaRequestId: String?,
    val term: Int?,
)
