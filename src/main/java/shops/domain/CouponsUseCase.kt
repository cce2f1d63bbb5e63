package shops.domain

class CouponsUseCase(
    private val couponsRepository: CouponsRepository,
) {

    /**
     * Coupons with a priority come before those without it.
     */
    suspend fun coupons(cityId: String) = couponsRepository.loadCoupons(cityId)
        .sortedWith(PriorityComparator())
}
