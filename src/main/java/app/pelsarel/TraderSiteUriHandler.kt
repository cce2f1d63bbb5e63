/*
 * Takes a uri result, records a browser_opened metric for the fragment's trader, and builds trader
 * data from the uri and categories. It then navigates to the trader site screen with that data. A
 * null result falls back to siteUri.
 */
package app.pelsarel

import analytics.MetricEvent
import android.net.Uri
import app.coupon2.TraderSiteSerializer
import app.navigation.NavigationCommand
import ru.briverio.shops.presentation.pelsaRel.PelsaRelFragment

class TraderSiteUriHandler(
    private val fragment: PelsaRelFragment,
    private val siteUri: Uri,
    private val categories: ArrayList<String>,
) : (Uri?) -> Unit {

    override fun invoke(result: Uri?) {
        fragment.analyticsTracker.trackMetric(MetricEvent.MetricMapEvent("browser_opened", mapOf("store_id" to fragment.navArgs.traderId)))
        val viewModel = fragment.viewModel
        // Without a returned uri the trader's own site is used
        val uri = result ?: siteUri
        val traderId = fragment.navArgs.traderId
        val traderUi = TraderSiteSerializer(viewModel.moshi)
            .buildTraderJson(traderId, uri, categories, TraderBuilder(0, viewModel, traderId))
        // buildTraderJson may return null, and then no navigation happens, although the metric has
        // already been tracked.
        if (traderUi != null) {
            viewModel.navigator.navigate(NavigationCommand.To(ActionToTraderSite(traderUi)))
        }
    }
}
