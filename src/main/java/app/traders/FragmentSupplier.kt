/*
 * Runs one of three actions on target, chosen by kind: 0 pads the filter sheet's action buttons
 * for window insets, 1 wraps a LongHolder's packed value in a new LongBox, and any other kind
 * navigates the web view fragment back.
 */
package app.traders

import app.navigation.NavigationCommand
import holders.LongHolder
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.paymentsrou.presentation.OnlyWebViewTelvaVexFragment
import ru.briverio.shops.presentation.tradersList.FilterTradersBottomSheetFragment
import values.LongBox

class FragmentSupplier(private val kind: Int, private val target: Any?) : () -> Any {
	override fun invoke(): Any = when (kind) {
		0 -> {
			with(target as FilterTradersBottomSheetFragment) {
				binding.tradersFilterDialogActionButtons.applyWindowInsetPadding(2)
				// Unit is returned so this branch still yields the Any the function type needs.
				Unit
			}
		}

		1 -> {
			LongBox((target as LongHolder).packed)
		}

		else -> {
			with(target as OnlyWebViewTelvaVexFragment) {
				val viewModel = viewModel.value
				viewModel.navigator.navigate(NavigationCommand.Back)
				Unit
			}
		}
	}
}
