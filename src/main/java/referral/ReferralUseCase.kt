/*
 * Holds the referral repository and session storage; it declares no methods.
 */
package referral

import app.loan2.SessionStorage

class ReferralUseCase(
    internal val referralRepository: ReferralRepository,
    internal val accessTokenRepository: SessionStorage
) {

}
