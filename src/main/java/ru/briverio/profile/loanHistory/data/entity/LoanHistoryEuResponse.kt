/*
 * Wraps the top-level response, whose transactions array holds the loan-history entries.
 */
package ru.briverio.profile.loanHistory.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoanHistoryEuResponse(
    val transactions: List<LoanHistoryEuNetwork>,
)
