/*
 * Copies the current filter parameters with discount set to the switch's checked state and stores
 * the copy, or stores null when no value is set yet.
 */
package app.traders

import android.widget.CompoundButton
import ru.briverio.shops.presentation.tradersList.FilterTradersBottomSheetFragment

class FilterCheckedListener(
    val fragment: FilterTradersBottomSheetFragment,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
        with(fragment) {
            val filterParameters = viewModel.filterParameters
            filterParameters.setValue(filterParameters.value?.copy(discount = checked))
        }
    }
}
