package ru.briverio.core.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Pads the list's ends: half the spacing above the first item and below the last, which with
 * SpacingItemDecoration's halves makes a full spacing there.
 */
class EdgeSpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val half = spacing / 2
        val position = parent.getChildAdapterPosition(view)
        if (position == 0) outRect.top += half
        if (position == (parent.adapter?.itemCount ?: 0) - 1) outRect.bottom += half
    }
}
