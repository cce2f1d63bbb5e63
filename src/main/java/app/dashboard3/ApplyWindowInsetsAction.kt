/*
 * Callable that applies window inset padding, with the flag value 519, to the dashboard fragment's
 * content view.
 */
package app.dashboard3

import android.view.View
import ru.briverio.core.R as CoreR
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.dashboard.presentation.DashboardFragment

class ApplyWindowInsetsAction(private val fragment: DashboardFragment) : () -> Unit {

	override fun invoke() {
		with(fragment) {
			// requireView throws when the fragment has no view, so invoke this only after the view
			// exists.
			requireView().findViewById<View>(CoreR.id.content)
				.applyWindowInsetPadding(519)
		}
	}
}
