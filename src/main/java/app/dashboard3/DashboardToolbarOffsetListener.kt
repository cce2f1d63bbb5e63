/*
 * Shows the dashboard footer toolbar only while the app bar is scrolled away from its resting
 * position. Any negative vertical offset makes it visible, and an offset of 0 hides it.
 */
package app.dashboard3

import androidx.core.view.isVisible
import com.google.android.material.appbar.AppBarLayout
import ru.briverio.dashboard.presentation.DashboardFragment

class DashboardToolbarOffsetListener(private val fragment: DashboardFragment) : AppBarLayout.OnOffsetChangedListener {

	override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
		with(fragment.binding.footerBinding.toolbar) {
			isVisible = verticalOffset < 0
		}
	}
}
