/*
 * Adds spacing for a two-column grid RecyclerView: half the gap on each column's inner side, and a
 * full gap below every item.
 */
package app.ui.spacing

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(
    private val spacing: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val position = parent.getChildAdapterPosition(view)
        // Two columns: the gap between them is split in half
        val column = position % 2

        // For example, position 4 is column 0 and gets a right inset of spacing/2, while position
        // 5 gets a left inset. An odd spacing loses one pixel to integer division.
        if (column == 0) {
            outRect.right = spacing / 2
        } else {
            outRect.left = spacing / 2
        }
        outRect.bottom = spacing
    }
}
