/*
 * One repayment entry, whose amount and repaymentDate are read under JSON keys equal to the
 * property names.
 */
package ru.briverio.core.dorviRa.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Schedule(
    val amount: Int,
    val repaymentDate: String,
)
