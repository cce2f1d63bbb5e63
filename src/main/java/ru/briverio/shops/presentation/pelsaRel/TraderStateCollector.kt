/*
 * Builds a TraderState for one trader from a pair of a flag and trader domain data, plus a set of
 * selected ids. It first loads the trader's coupons, keeps only those with an image URL and maps
 * them to CouponUi, then returns Empty when the trader is null. Otherwise it builds description
 * rows from the trader's sale channel, payment terms, minimum overpayment and minimum purchase. It
 * wraps them in Loaded with the mapped trader, the pair's flag and whether any id is selected.
 */
package ru.briverio.shops.presentation.pelsaRel

import app.coupon.Coupon
import app.coupon3.CouponUi
import promotion.Model
import ru.briverio.core.entity.trader.SaleChannel
import ru.briverio.shops.R
import ru.briverio.shops.presentation.pelsaRel.PelsaRelViewModel.TraderState
import pelsarel.PelsaRelItem

class TraderStateCollector(
    private val viewModel: PelsaRelViewModel,
    private val traderId: String,
) {
    suspend operator fun invoke(
        selectedIds: Set<*>,
        result: Pair<Boolean, Model.TraderDomain?>
    ): TraderState {
        val stringProvider = viewModel.stringResolver
        // Loaded before the null check on the trader, so the fetch happens even when the result is
        // Empty.
        val list2 = viewModel.couponsUseCase.getCoupons(traderId)
        val list3 = ArrayList<Coupon>()
        for (next in list2) {
            if (next.imageUrl != null) {
                list3.add(next)
            }
        }
        val list4 = ArrayList<CouponUi>(list3.size)
        for (it in list3) {
            list4.add(with(CouponUi.CouponUiMapper) { it.toUi(stringProvider) })
        }
        val trader = result.second
        return if (trader != null) {
            val saleChannels = trader.saleChannels
            // A non-partner gets a single channel row and skips the terms entirely.
            val description: List<PelsaRelItem> = if (saleChannels == SaleChannel.NON_PARTNER) {
                val channelName = viewModel.getChannelName(saleChannels)
                listOf(
                    PelsaRelItem(
                        subTitle = channelName,
                        titleRes = R.string.sale_channel_offline_data,
                        iconRes = R.drawable.money
                    )
                )
            } else {
                val terms = trader.terms
                // With no terms the description is empty, with no channel row either, even when
                // the other fields are set.
                if (terms.isEmpty()) {
                    emptyList()
                } else {
                    val size = terms.size
                    val store = if (size >= 3) {
                        // All terms but the last, separated by commas
                        var index = 0
                        var onlineString = ""
                        // Example terms [3, 6, 12]: index 0 appends "3, ", index 1 equals size
                        // minus 2 so it appends "6" with no comma, and index 2 is skipped, giving
                        // "3, 6" with 12 passed separately as the last value.
                        for (subscriber in terms) {
                            val period: Int = subscriber.toInt()
                            if (index <= terms.size - 2) {
                                onlineString = if (index == terms.size - 2) "" + onlineString + period else "" + onlineString + period + ", "
                            }
                            index++
                        }
                        stringProvider.getFormattedString(
                            R.string.promo_periods_comma,
                            onlineString,
                            terms.last()
                        )
                    } else if (size == 1) {
                        stringProvider.getFormattedString(R.string.promo_period_one, terms[0])
                    } else {
                        // With exactly two terms the string depends on whether the second converts
                        // to 3: [6, 12] uses promo_period, while [1, 3] uses promo_period_and.
                        if (terms[1].toInt() != 3) {
                            stringProvider.getFormattedString(
                                R.string.promo_period,
                                terms[0],
                                terms[1]
                            )
                        } else {
                            stringProvider.getFormattedString(
                                R.string.promo_period_and,
                                terms[0],
                                terms[1]
                            )
                        }
                    }
                    // Rows keep this order: periods, optional overpayment, sale channel, optional
                    // minimum purchase; null optional fields are left out.
                    val termsString = arrayListOf(
                        PelsaRelItem(
                            subTitle = store,
                            titleRes = R.string.promo_payment_period_data,
                            iconRes = R.drawable.wallet
                        )
                    )

                    val minOverpayment = trader.minOverpayment
                    if (minOverpayment != null) {
                        termsString += PelsaRelItem(
                            subTitle = stringProvider.getFormattedString(
                                R.string.over_pay_data,
                                minOverpayment
                            ),
                            titleRes = R.string.over_pay_info,
                            iconRes = R.drawable.over_pay
                        )
                    }

                    termsString += PelsaRelItem(
                        subTitle = viewModel.getChannelName(saleChannels),
                        titleRes = R.string.sale_channel_offline_data,
                        iconRes = R.drawable.money
                    )

                    val minPurchaseAmount = trader.minPurchaseAmount
                    if (minPurchaseAmount != null) {
                        termsString += PelsaRelItem(
                            subTitle = stringProvider.getFormattedString(
                                R.string.trader_info_greater_data,
                                minPurchaseAmount
                            ),
                            titleRes = R.string.trader_info_greater_info,
                            iconRes = R.drawable.card
                        )
                    }

                    termsString
                }
            }
            // True when the set has any element; its contents are not compared with traderId.
            val isActive = selectedIds.isNotEmpty()
            TraderState.Loaded(
                trader = viewModel.traderUiMapper.toTraderEntity(trader),
                traderDescription = description,
                isFromSearch = result.first,
                isActive = isActive,
                coupons = list4
            )
        } else TraderState.Empty
    }
}
