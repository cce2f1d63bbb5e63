/*
 * Immutable value holding a referral code, its end time, description and status.
 */
package app.referral

import java.time.LocalDateTime

data class ReferralCode (
    val code: String,
    val finishDate: LocalDateTime,
    val description: String,
    val status: ReferralStatus,
)
