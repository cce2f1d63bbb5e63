package referral

interface ReferralRepository {
    /**
     * Returns Any, so callers have to cast to the type they expect.
     */
    suspend fun fetchReferral():Any
}
