/*
 * Gets the filter view model scoped to the sheet fragment and seeds it from the navigation
 * arguments.
 */
package app.traders

import androidx.lifecycle.ViewModelProvider
import ru.briverio.shops.presentation.tradersList.FilterTradersBottomSheetFragment
import ru.briverio.shops.presentation.tradersList.TradersListViewModel

class TradersViewModelFactory(private val fragment: FilterTradersBottomSheetFragment) :
	() -> TradersListViewModel {
	override fun invoke(): TradersListViewModel {
		return ViewModelProvider(
			fragment,
			fragment.viewModelFactory
		)[TradersListViewModel::class.java]
			.also { viewModel ->
				val currentParameters =
					fragment.navArgs.filterParameters
				// After the first call the provider returns the existing instance, so each call
				// resets its parameters to the arguments.
				viewModel.filterParameters.value = currentParameters
			}
	}
}
