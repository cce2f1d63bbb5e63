/*
 * Marks the notifications toolbar as selected whenever the list can still scroll upward, that is,
 * when it is not at its top.
 */
package app.dashboard3

import androidx.recyclerview.widget.RecyclerView
import ru.briverio.dashboard.presentation.NotificationsFragment

class NotificationsScrollListener(private val fragment: NotificationsFragment) : RecyclerView.OnScrollListener() {

	override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
		with(fragment.binding.toolbarView) {
			isSelected = recyclerView.canScrollVertically(-1)
		}
	}
}
