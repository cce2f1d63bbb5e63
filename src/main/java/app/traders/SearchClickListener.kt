/*
 * Handles a click on the traders search action. It packs the current query into a TraderSiteUi
 * that points at a web search URL and serializes it with the view model's Moshi adapter. The
 * resulting JSON string is what gets passed to the trader site screen.
 */
package app.traders

import android.net.Uri
import android.view.View
import app.navigation.NavigationCommand
import app.trader.nav.ActionTradersToTradersSite
import ru.briverio.core.entity.trader.SaleChannel
import ru.briverio.core.entity.trader.TraderSiteUi
import ru.briverio.shops.R

class SearchClickListener(
    val fragment: TradersListFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val viewModel = fragment.getViewModel()
        // A null query becomes the empty string, so the search URL then carries an empty q
        // parameter.
        val traderName = viewModel.query.getValue() ?: ""
        // Opens a web search for the entered query as a non-partner trader site.
        val json = viewModel
            .moshi
            .adapter(TraderSiteUi::class.java)
            .toJson(
                TraderSiteUi(
                    shopName = traderName,
                    traderUrl = "https://www.google.com/search?q=${Uri.encode(traderName)}&webview=true",
                    saleChannel = SaleChannel.NON_PARTNER,
                    categories = viewModel.stringResolver.getString(R.string.sales_channel_non_partner),
                    keys = "",
                    id = "",
                ),
            )
        // The destination receives the JSON text, not the object, so it must parse it with a
        // matching TraderSiteUi adapter.
        viewModel
            .navigator
            .navigate(
                NavigationCommand.To(
                    ActionTradersToTradersSite(json),
                ),
            )
    }
}
