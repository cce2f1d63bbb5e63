/*
 * Adds a right offset after every RecyclerView item except the last adapter item.
 */
package ru.briverio.core.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LastItemSpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val itemCount = parent.adapter?.itemCount
        // Without an adapter the count is unknown, so every item gets spacing. Example: with 5
        // items, positions 0 to 3 get the offset and position 4 gets none.
        if (itemCount != null) {
            val position = parent.getChildAdapterPosition(view)
            if (position == itemCount - 1) {
                return
            }
        }

        // Add spacing to all items except the last one
        outRect.right = spacing
    }
}
