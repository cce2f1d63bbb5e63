/*
 * Handles a tap on a trader card in TraderListAdapter by sending NavigationCommand.To with
 * ActionTradersToPelsaRel for that trader's id through the fragment view model's navigator.
 */
package app.traders

import android.view.View
import app.trader.TraderUi as TraderAddress
import app.trader.nav.ActionTradersToPelsaRel
import app.navigation.NavigationCommand

class TraderLikeClickListener(val adapter: TraderListAdapter, private val trader: TraderAddress) : View.OnClickListener {
    override fun onClick(v: View?) {
        val viewModel = adapter.callback.viewModel
        val traderId = trader.id
        viewModel.navigator.navigate(NavigationCommand.To(ActionTradersToPelsaRel(traderId)))
    }

}
