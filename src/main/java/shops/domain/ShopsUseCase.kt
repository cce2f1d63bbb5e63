/*
 * Serves trader data to the shop screens: a promotion matched by id and promo code, the trader and
 * its stores from the repository, a like toggle, and a static filter for trader lists. The
 * profile's city id scopes promotion and trader lookups, and it is null when there is no profile
 * or no city.
 */
package shops.domain

import app.loan2.DataRepository
import app.loan2.UserProfileStore
import app.shops.data.VirtualCardRepository
import core.result.Either
import core.result.map
import promotion.Model.Promotion
import promotion.Model.TraderDomain
import ru.briverio.core.entity.trader.SaleChannel
import ru.briverio.shops.entity.filter.FilterParameters

class ShopsUseCase(
    val shopsRepository: DataRepository,
    val virtualCardRepository: VirtualCardRepository,
    private val userInfoRepository: UserProfileStore,
) {

    /**
     * Loads the promotions for that city and maps the result with PromotionMatcher, so a loaded
     * list without a match gives a null promotion.
     */
    suspend fun getPromotion(
        promoCode: String?,
        promotionId: String,
    ): Either<Any, Promotion?> {
        return shopsRepository.loadPromotions(
            city = userInfoRepository.getProfile()?.city?.id
        ).map(PromotionMatcher(promotionId, promoCode))
    }

    /** The trader of the profile's city, loaded once. */
    fun getTrader(traderId: String) = shopsRepository.observeItem(userInfoRepository.getProfile()?.city?.id, traderId)

    /** The loaded stores of the trader. */
    fun getTraderStores(traderId: String) = shopsRepository.observeStatus(traderId)

    /**
     * Calls fetchData when liked is true and saveValue when it is false, passing the trader id to
     * either.
     */
    suspend fun like(traderId: String, liked: Boolean) =
        if (liked) shopsRepository.fetchData(traderId) else shopsRepository.saveValue(traderId)

    companion object {

        @JvmStatic
        fun filterTraders(traders: List<TraderDomain>, parameters: FilterParameters?): List<TraderDomain> {
            if (parameters == null || parameters.isEmpty()) {
                return traders
            }

            return traders
                .let { list ->
                    if (parameters.categories.isEmpty()) {
                        list
                    } else {
                        // Keeps a trader that shares at least one category with the filter; for
                        // example, a trader in food and toys passes a filter of toys alone.
                        list.filter { s ->
                            s.categories.any { category ->
                                category in parameters.categories
                            }
                        }
                    }
                }
                .let { list ->
                    if (parameters.discount) {
                        list.filter { trader -> trader.discount == true }
                    } else {
                        list
                    }
                }
                .let { list ->
                    when (parameters.saleChannel) {
                        // A trader selling on ALL channels passes both ONLINE and OFFLINE, and any
                        // other saleChannel value leaves the list unfiltered.
                        SaleChannel.ONLINE, SaleChannel.OFFLINE -> {
                            list.filter { trader ->
                                trader.saleChannels == parameters.saleChannel
                                    || trader.saleChannels == SaleChannel.ALL
                            }
                        }

                        else -> {
                            list
                        }
                    }
                }
                .let { list ->
                    when (parameters.sortBy.ordinal) {
                        // newest first
                        0 -> list.sortedWith(DescendingUpdateDateComparator())
                        // by popularity
                        1 -> list.sortedWith(DescendingPopularityComparator())
                        // keep the order
                        2 -> list
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
        }
    }
}
