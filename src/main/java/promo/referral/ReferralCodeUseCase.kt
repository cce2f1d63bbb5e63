package promo.referral

import app.referral.ReferralCode
import app.referral.ReferralStatus as ReferralCodeStatus

class ReferralCodeUseCase(
    private val referralCodeRepository: ReferralCodeRepository,
) {
    /**
     * Drops UNSUPPORTED codes on success; a failed fetch passes through unchanged.
     */
    suspend fun getCodes(): Result<List<ReferralCode>> {
        return referralCodeRepository
            .fetchCodes()
            .map { codes -> codes.filter { it.status != ReferralCodeStatus.Unsupported } }
    }

    /** Applies the code on the server: Skipped once applied, Fail with the server's reason, Ok on any other failure. */
    suspend fun validateCode(code: String): app.referral.Outcome = referralCodeRepository.validateCode(code)
}
