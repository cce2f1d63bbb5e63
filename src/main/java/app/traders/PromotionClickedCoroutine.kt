/*
 * Handles a promotion click in one of two ways, chosen by the view model's app type. Six of the
 * types navigate to the promo info sheet, passing a PromotionUi copied field by field from the
 * Promotion. AppTypeSpecific instead emits a coupon-modal event on the view model's coupons
 * channel and then asks the view model to load the coupon.
 */
package app.traders

import app.config.AppType
import app.navigation.NavigationCommand
import app.trader.nav.ActionTradersToPromoInfoSheet
import promotion.Model.Promotion
import ru.briverio.core.presentation.PromotionUi

/**
 * Coroutine handling promotion click navigation.
 */
class PromotionClickedCoroutine(
    private val viewModel: TradersViewModel,
    private val promotion: Promotion
) {
    suspend fun execute() {
        when (viewModel.appType) {
            // The promotion's saleChannels value is passed as the saleChannel argument.
            AppType.Default, AppType.Embedded, AppType.Standard, AppType.Maestra, AppType.Payouts, AppType.Onboarding -> viewModel.navigator.navigate(
                NavigationCommand.To(
                    ActionTradersToPromoInfoSheet(
                        PromotionUi(
                            name = promotion.name,
                            categories = promotion.categories,
                            campaign = promotion.campaign,
                            saleChannel = promotion.saleChannels,
                            promocode = promotion.promocode,
                            framesetLink = promotion.framesetLink,
                            dateEnd = promotion.dateEnd,
                            dateStart = promotion.dateStart,
                            traderId = promotion.traderId
                        )
                    )
                )
            )
            // The modal event is emitted before loadCoupon runs, so the open request goes out
            // ahead of the load. A missing framesetLink is replaced with an empty string.
            AppType.AppTypeSpecific -> {
                viewModel.couponsChannel.emit(
                    CouponEvent.OpenCouponModal(
                        promotion.framesetLink ?: ""
                    )
                )
                viewModel.loadCoupon(promotion)
            }
        }
    }
}
