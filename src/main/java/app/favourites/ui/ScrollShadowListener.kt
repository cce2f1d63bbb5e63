/*
 * Marks the toolbar as selected whenever the list can still scroll up, which is whenever it is
 * away from its top.
 */
package app.favourites.ui

import androidx.recyclerview.widget.RecyclerView
import app.profile.binding.ShimmerListBinding

class ScrollShadowListener(private val binding: ShimmerListBinding) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Checked on every scroll event, so the selection also clears when the list returns to the
        // top.
        binding.toolbar.isSelected = recyclerView.canScrollVertically(-1/* scroll up */)
    }
}
