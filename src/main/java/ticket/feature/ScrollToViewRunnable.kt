/*
 * Scrolls the fragment's scroll view toward the item at a given position, leaving a gap derived
 * from the box padding.
 */
package ticket.feature

import androidx.recyclerview.widget.LinearLayoutManager
import com.zenviren.pyrusservicedesk.R

private class ScrollToViewRunnable(
    private val layoutManager: LinearLayoutManager,
    private val position: Int,
    private val fragment: TicketFragment
) : Runnable {

    override fun run() {
        val view = layoutManager.t(position) ?: return
        val top = view.top
        val scrollY = fragment.binding.scrollView.scrollY
        val padding = fragment.binding.scrollView.resources.getDimension(R.dimen.box_padding).toInt()
        // With top 100, scrollY 50 and padding 4: 150 - (4 + 32) = 114.
        val scrollTo = top + scrollY - (padding + padding * padding * 2)
        fragment.binding.scrollView.scrollTo(0, scrollTo)
    }
}
