/*
 * Loads a trader's coupons and returns them as a new list sorted by PriorityComparator.
 */
package shops.domain

class CouponsUseCase(
    private val couponsRepository: CouponsRepository,
) {

    suspend fun getCoupons(traderId: String) = couponsRepository.getCoupons(traderId)
        .sortedWith(PriorityComparator())
}
