/*
 * Gives each row half of spacing on any side that faces a neighbour of the same view type, and
 * edgeSpacing on any side that faces another type or the list start. Runs of same-type rows
 * therefore get full spacing between them. reverse swaps which neighbour maps to the leading and
 * trailing edge, and orientation chooses top/bottom or left/right. excludeTypes and targetViewType
 * filter rows, and the last item never gets offsets.
 */
package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemTypeSpacingDecoration(
    @JvmField val spacing: Int,
    @JvmField val edgeSpacing: Int,
    @JvmField val reverse: Boolean,
    @JvmField val excludeTypes: Set<Int> = emptySet(),
    @JvmField val orientation: Int = RecyclerView.VERTICAL,
    // Int.MIN_VALUE applies the spacing to every view type
    @JvmField val targetViewType: Int = Int.MIN_VALUE,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION ||
            (position == parent.adapter?.itemCount?.minus(1))
        ) {
            return
        }

        // A missing holder falls back to Int.MIN_VALUE as its type.
        val viewType = parent.getChildViewHolder(view)?.itemViewType ?: Int.MIN_VALUE


        if (excludeTypes.contains(viewType)) return

        if (targetViewType != Int.MIN_VALUE && viewType != targetViewType) return

        val adapter = parent.adapter ?: return
        // With types [1, 1, 2], vertical and not reversed, spacing 16: position 1 has a same-type
        // row before but not after, so top = 8 and bottom = edgeSpacing.
        val hasSameBefore = position != 0 && adapter.getItemViewType(position - 1) == viewType
        val hasSameAfter = position != adapter.itemCount - 1 &&
                adapter.getItemViewType(position + 1) == viewType

        if (orientation == RecyclerView.VERTICAL) {
            if (reverse) {
                outRect.top = if (hasSameAfter) spacing / 2 else edgeSpacing
                outRect.bottom = if (hasSameBefore) spacing / 2 else edgeSpacing
            } else {
                outRect.top = if (hasSameBefore) spacing / 2 else edgeSpacing
                outRect.bottom = if (hasSameAfter) spacing / 2 else edgeSpacing
            }
        } else {
            if (reverse) {
                outRect.left = if (hasSameAfter) spacing / 2 else edgeSpacing
                outRect.right = if (hasSameBefore) spacing / 2 else edgeSpacing
            } else {
                outRect.left = if (hasSameBefore) spacing / 2 else edgeSpacing
                outRect.right = if (hasSameAfter) spacing / 2 else edgeSpacing
            }
        }
    }
}
