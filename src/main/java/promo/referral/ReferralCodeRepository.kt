/*
 * Declares suspend calls that fetch referral codes, all or by type, and validate one.
 */
package promo.referral

import app.referral.ReferralCode

interface ReferralCodeRepository {
    suspend fun fetchCodes(): Result<List<ReferralCode>>
    suspend fun fetchCodesFor(type: String): List<ReferralCode>
    suspend fun validateCode(code: String): app.referral.Outcome
}
