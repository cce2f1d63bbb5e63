/*
 * Refills the category chip adapter with the given categories, all unchecked, each time the filter
 * categories change.
 */
package app.traders

import androidx.lifecycle.Observer
import ru.briverio.core.entity.trader.TraderCategory
import ru.briverio.shops.presentation.tradersList.FilterTradersBottomSheetFragment

class TraderCategoriesObserver(
	private val fragment: FilterTradersBottomSheetFragment
) : Observer<Any> {
	override fun onChanged(traderFilters: Any) {
		with(FilterTradersBottomSheetFragment) {
			val categoryOptions = traderFilters as Set<TraderCategory>
			(fragment.binding.optionsRecyclerView.adapter as? CategoryChipAdapter)?.run {
				items.clear()
				categoryOptions.forEach { option ->
					items.add(option to false)
				}
				notifyDataSetChanged()
			}
		}
	}
}
