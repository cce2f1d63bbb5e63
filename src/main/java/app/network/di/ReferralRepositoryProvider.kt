/*
 * Creates a new ReferralUseCase on every get() from the ReferralRepository and SessionStorage that
 * the two providers currently supply.
 */
package app.network.di

import app.loan2.SessionStorage
import dagger.internal.Factory
import dagger.internal.Provider
import referral.ReferralRepository
import referral.ReferralUseCase

class ReferralRepositoryProvider(
    private val referralRepository: Provider<ReferralRepository>,
    private val accessTokenRepository: Provider<SessionStorage>
) : Factory<ReferralUseCase> {

    override fun get(): ReferralUseCase {
        return ReferralUseCase(referralRepository.get(), accessTokenRepository.get())
    }
}
