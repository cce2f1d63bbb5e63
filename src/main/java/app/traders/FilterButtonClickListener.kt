/*
 * Handles a click on the traders list filter button. It opens the filter sheet with the filters
 * currently held by the view model, then hides the keyboard on the bound view.
 */
package app.traders

import android.view.View
import app.navigation.NavigationCommand
import app.trader.nav.ActionTradersToFilterSheet
import ru.briverio.core.utils.hideKeyboard
import ru.briverio.shops.entity.filter.FilterParameters

class FilterButtonClickListener(
    val fragment: TradersListFragment,
    val view: View,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val viewModel = fragment.getViewModel()
        val parameters: FilterParameters? = viewModel.filters.getValue()
        // When no filters have been set yet, FilterParameters.EMPTY is passed, so the sheet always
        // receives parameters.
        ActionTradersToFilterSheet(
            parameters ?: FilterParameters.EMPTY,
        )
            .let { viewModel.navigator.navigate(NavigationCommand.To(it)) }
        view.hideKeyboard()
    }
}
