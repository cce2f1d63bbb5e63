package referral

import app.referral2.ReferralProgram
import core.result.Either
import ru.briverio.core.entity.ErrorReason

interface ReferralRepository {
    /**
     * Returns Any, so callers have to cast to the type they expect.
     */
    suspend fun fetchReferral():Any

    /** The client's referral code with its program (ReferralViewModel). */
    suspend fun getReferralProgram(): Either<ErrorReason, ReferralProgram>
}
