/*
 * Keeps the promo screen state and starts navigation to the trader site. The mutable flow is
 * exposed read-only as state, and openTraderSite turns a TraderSiteUi into JSON with Moshi to pass
 * as the navigation argument.
 */
package app.promo

import app.config.AppType
import app.navigation.NavigationCommand
import app.navigation.Navigator
import app.ui.bridges.BaseViewModel
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.briverio.core.entity.trader.SaleChannel
import ru.briverio.core.entity.trader.TraderSiteUi

class PromoViewModel(
    val navigator: Navigator,
    val moshi: Moshi,
    appType: AppType
) : BaseViewModel() {

    val mutableState: MutableStateFlow<PromoState> = MutableStateFlow(PromoState.DEFAULT)
    val state: StateFlow<PromoState> = mutableState.asStateFlow()

    fun openTraderSite(url: String, saleChannel: SaleChannel, name: String, categories: String) {
        val adapter = moshi.adapter(TraderSiteUi::class.java)
        // The trader id is read from the current state, so until initState has run it comes from
        // the default promotion.
        val traderId = state.value.promotionUi.traderId.toString()
        val traderUi = adapter.toJson(
            TraderSiteUi(traderId, url, saleChannel, name, categories, "", true)
        )!!
        navigator.navigate(
            NavigationCommand.To(ActionTraderBottomSheetFragmentToTradersSiteFragment(traderUi))
        )
    }
}
