/*
 * Response holding a single RepaymentStatus, parsed by its generated Moshi adapter.
 */
package ru.briverio.profile.main.data.entity

import com.squareup.moshi.JsonClass
import repayment.RepaymentStatus

@JsonClass(generateAdapter = true)
class PeldeRixFromWallet(
    val status: RepaymentStatus
)
