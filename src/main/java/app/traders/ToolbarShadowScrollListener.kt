/*
 * Marks the toolbar selected whenever the list can still scroll up, that is, whenever it is not at
 * its top.
 */
package app.traders

import androidx.recyclerview.widget.RecyclerView

class ToolbarShadowScrollListener(
	private val fragment: TradersListFragment
) :
	RecyclerView.OnScrollListener() {

	override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
		with(TradersListFragment) {
			with(fragment) {
				binding.toolbarLayout.isSelected = recyclerView.canScrollVertically(-1)
			}
		}
	}
}
