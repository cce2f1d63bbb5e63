/*
 * Ties the record button's visibility to list scrolling. Any vertical scroll shows the button, and
 * it hides when scrolling settles with item 0 as the last visible position.
 */
package ticket.feature

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class TicketScrollListener(
    private val fragment: TicketFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // The cast throws if the list uses another layout manager.
        val lm = recyclerView.layoutManager as LinearLayoutManager

        val lastVisible = lm.findLastVisibleItemPosition()

        if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisible == 0) {
            fragment.binding.recordFab.hide(null, true)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Horizontal-only scrolls leave the button unchanged.
        if (dy == 0) return

        fragment.binding.recordFab.show(null, true)
    }
}
