/*
 * Builds the object a screen needs, picked by screenType. Codes 0 and 1 fetch a ViewModel through
 * the fragment's own factory. The ViewModelProvider is scoped to that fragment, so repeat calls
 * return the same instance. Any other code builds a VirtualCardChipAdapter.
 */
package app.navigation3

import androidx.lifecycle.ViewModelProvider
import com.effective.payments.presentation.WebPaymentFragment
import com.effective.payments.presentation.WebPaymentViewModel
import config.AppType
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.login.presentation.login.codeFlow.SelectRegionFragment
import ru.briverio.service.virtualCard.presentation.VirtualCardChipAdapter
import ru.briverio.service.virtualCard.presentation.conditions.ConditionsVirtualCardFragment

class ScreenViewModelFactory(
	private val fragment: BaseNavigationFragment,
	private val screenType: Int
) : () -> Any {

	override fun invoke(): Any {
		return when (screenType) {
			0 -> {
				// This cast throws ClassCastException if the fragment's class does not match
				// screenType.
				val frag = fragment as SelectRegionFragment
				ViewModelProvider(frag, frag.viewModelFactory).get(
					SelectRegionViewModel::class.java
				)
			}
			1 -> {
				val frag = fragment as WebPaymentFragment
				ViewModelProvider(frag, frag.viewModelFactory).get(
					WebPaymentViewModel::class.java
				)
			}
			else -> {
				val frag = fragment as ConditionsVirtualCardFragment
				val appType = frag.appType
				// The second argument is true only when the app type is AppTypeSpecific.
				VirtualCardChipAdapter(
					frag,
					appType is AppType.AppTypeSpecific
				)
			}
		}
	}
}
