/*
 * Handles a tap on a trader row by taking the trader's id and sending NavigationCommand.To with
 * ActionTradersToPelsaRel through the fragment view model's navigator.
 */
package app.traders

import android.view.View
import app.trader.nav.ActionTradersToPelsaRel
import app.navigation.NavigationCommand

class TraderClickListener(val adapter: TraderGroupsAdapter,
                          private val trader: TradersListItem.TraderItem) : View.OnClickListener {
    override fun onClick(v: View?) {
        val viewModel = adapter.traderCallback.viewModel
        val traderId = trader.traderUi.id
        viewModel.navigator.navigate(NavigationCommand.To(ActionTradersToPelsaRel(traderId)))
    }

}
