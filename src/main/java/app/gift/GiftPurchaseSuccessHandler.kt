/*
 * Handles a successful gift purchase response for a GiftViewModel. It stores the send route and a
 * success-screen model, switches navigation to the confirm state, publishes the loaded amount and
 * records an analytics event. The response must be a GiftProductInfo, or the cast throws
 * ClassCastException.
 */
package app.gift

import analytics.MetricEvent
import app.di.factories.ViaRoute
import app.di.holders.SendVia
import core.storage.LocaleManager.Language.BulgarianLanguage
import core.storage.LocaleManager.Language.EnglishLanguage
import core.storage.LocaleManager.Language.PolishLanguage
import core.storage.LocaleManager.Language.RomanianLanguage
import core.storage.LocaleManager.Language.RussianLanguage
import di.network.GiftProductDomain
import di.network.GiftProductInfo
import java.math.BigDecimal
import ru.briverio.core.utils.formatPhoneNumber
import ru.briverio.service.gift.presentation.GiftViewModel
import ru.briverio.service.gift.presentation.model.GiftSuccessPhoneAndEmailInfoUi

class GiftPurchaseSuccessHandler(private val result: GiftProductDomain,
                                 private val target: ViaRoute,
                                 private val input: String,
                                 private val data: BigDecimal,
                                 private val viewModel: GiftViewModel,
) : (Any?) -> Any {
    override fun invoke(giftMoneyDetails: Any?): Any = giftMoneyDetails.let { response ->
        response as GiftProductInfo
        // The route and the success info are assigned before navigateTo, so both are already set
        // when the confirm state is emitted.
        viewModel.sendDetails = target
        // sendVia falls back to SMS when the response has no meta info. sendTo falls back to a
        // fixed string chosen by the current app language. The same language is also passed to
        // formatPhoneNumber.
        viewModel.successInfo = GiftSuccessPhoneAndEmailInfoUi(
            amount = response.amount,
            sendVia = response.metaInfo?.sendVia ?: SendVia.SMS,
            sendTo = formatPhoneNumber(
                response.metaInfo?.sendTo ?: when (viewModel.successPhoneAndEmailUiMapper.localeManager.getLanguage()) {
                    RussianLanguage -> "+7 (900) 000-00-00"
                    PolishLanguage -> "+48 500-000-000"
                    RomanianLanguage -> "+40 700-000-000"
                    BulgarianLanguage -> "+333 777-777-777"
                    EnglishLanguage -> ""
                },
                viewModel.successPhoneAndEmailUiMapper.localeManager.getLanguage()
            )
        )
        viewModel.navigateTo(GiftViewModel.GiftNavigationState.ConfirmState)
        viewModel.amountState.j(
            GiftViewModel.AmountState.AmountLoaded(data)
        )

        // The amount parameter is taken from the domain object passed to the constructor, not from
        // the response. transaction_id comes from the response's productId, and card_id is the
        // input string.
        viewModel.analyticsTracker.track(
            MetricEvent.MetricMapEvent(
                name = "gift_purchase_success",
                parameters = mapOf(
                    "card_id" to input,
                    "amount" to result.amount.toString(),
                    "recipient" to (target.label ?: ""),
                    "transaction_id" to response.productId
                )
            )
        )
        // Returns Unit to fit the (Any?) -> Any callback shape.
        Unit
    }
}
