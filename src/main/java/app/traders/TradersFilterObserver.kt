/*
 * Applies filter events from the traders list view model to the filter sheet. A toggle event
 * pushes its parameters to the source view model's filters only when enabled, and cancels the
 * dialog either way. An index event redraws every control from the parameters: the discount chip,
 * the sale channel chips, the checked categories, the apply button and the sort chips.
 */
package app.traders

import androidx.lifecycle.Observer
import ru.briverio.core.entity.trader.SaleChannel
import ru.briverio.core.entity.trader.TraderCategory
import ru.briverio.shops.presentation.tradersList.FilterTradersBottomSheetFragment
import ru.briverio.shops.presentation.tradersList.TradersListViewModel

class TradersFilterObserver(
	private val fragment: FilterTradersBottomSheetFragment
) : Observer<TradersListViewModel.FilterEvent> {
	override fun onChanged(event: TradersListViewModel.FilterEvent) {
		with(FilterTradersBottomSheetFragment) {
			when (event) {
				is TradersListViewModel.FilterEvent.FilterToggled -> {
					with(event) {
						val parameters = filterParameters
						if (enabled) {
							val sourceViewModel = fragment.sourceViewModel
							sourceViewModel.filters.value = parameters
						}
						fragment.dialog?.cancel()
					}
				}

				is TradersListViewModel.FilterEvent.FilterIndexChanged -> {
					with(event) {
						val parameters = filterParameters
						val index = position
						fragment.binding.firstChip.isChecked = parameters.discount
						// ALL and ONLINE check the third chip (all channels), OFFLINE only the second
						// (in store): the sheet's second chip unchecks the third when checked.
						fragment.binding.thirdChip.isChecked =
							parameters.saleChannel == SaleChannel.ALL
									|| parameters.saleChannel == SaleChannel.ONLINE
						fragment.binding.secondChip.isChecked =
							parameters.saleChannel == SaleChannel.OFFLINE
						(fragment.binding.optionsRecyclerView.adapter as? CategoryChipAdapter)?.run {
							val checkedCategories = parameters.categories
							// Categories keep their current order and only the checked flag is
							// recomputed, so a category in the parameters that the adapter lacks
							// is not added.
							val categories = items.map(Pair<TraderCategory, Boolean>::first)
							items.clear()
							categories.forEach { option ->
								items.add(
									option to checkedCategories.contains(option)
								)
							}
							notifyDataSetChanged()
						}
						// The position is the count shown on the apply button: at 3 the text is
						// formatted with 3 and the button is enabled, while at 0 it is disabled.
						val count = index
						fragment.binding.applyButton.run {
							text =
								fragment.getString(2132017300, count)
							isEnabled = count > 0
						}

						with(fragment.binding) {
							// The sort choice is matched by ordinal: 0 and 1 go through
							// bindSortChips, and 2 unchecks both the new and popularity chips.
							when (parameters.sortBy.ordinal) {
								0 -> fragment.bindSortChips(false)

								1 -> fragment.bindSortChips(true)

								2 -> {
									tradersFilterDialogSortByNewChip.bindChecked(
										false,
										NewChipListener(0, fragment)
									)
									tradersFilterDialogSortByPopularityChip.bindChecked(
										false,
										PopularityChipListener(0, fragment)
									)
								}

								else -> throw NoWhenBranchMatchedException()
							}
						}
					}
				}
			}
		}
	}
}
