/*
 * Reacts to a category chip being toggled: it stores the new checked state in the adapter's shared
 * item list, then rebuilds the view model's filter categories from every checked pair, in list
 * order.
 */
package app.traders

import android.widget.CompoundButton
import ru.briverio.core.entity.trader.TraderCategory

/**
 * Listener tracking category chip selection and updating the filter categories.
 */
class CategoryCheckListener(
    private val adapter: CategoryChipAdapter,
    private val category: TraderCategory
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val indexOfCategory = adapter.items.indexOfFirst { it.first == category }
        adapter.items[indexOfCategory] = category to isChecked
        // If filterParameters holds null, the safe call skips the copy and null is written back.
        adapter.fragment.viewModel.filterParameters.value =
            adapter.fragment.viewModel.filterParameters.value?.copy(
                categories = adapter.items.filter { it.second }.map { it.first }
                    .toList()
            )
    }
}
