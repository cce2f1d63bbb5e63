/*
 * Click listener that sends the PelsaRelFragment navigator to the trader stores screen for the
 * trader id fixed at construction.
 */
package app.pelsarel

import android.view.View
import app.navigation.NavigationCommand
import ru.briverio.shops.presentation.pelsaRel.PelsaRelFragment

class TraderClickListener(
    private val fragment: PelsaRelFragment,
    private val traderId: String,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.viewModel.navigator.navigate(NavigationCommand.To(TraderStoresDirection(traderId)))
    }
}
