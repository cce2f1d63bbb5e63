/*
 * Sets the spacing around each RecyclerView item from the offsets held in the given ProfileItems.
 * The top offset depends on whether that item's entry reports an extra top offset. The left and
 * right offsets are always the same horizontal offset, and only the adapter's last item also gets
 * the bottom offset.
 */
package app.profile.decor

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.profile.ProfileItems

class ProfileItemDecoration(
    val profileItemDecorationParams: ProfileItems
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position, such as one being removed, keeps whatever offsets
        // outRect already has.
        if (position == RecyclerView.NO_POSITION) return
        // The adapter position is used directly as an index, so profileItems must line up with the
        // adapter's items.
        val profileItem = profileItemDecorationParams.profileItems[position]
        if (profileItem.hasExtraTopOffset()) {
            outRect.top = profileItemDecorationParams.extraTopOffset
        } else {
            outRect.top = profileItemDecorationParams.topOffset
        }

        outRect.right = profileItemDecorationParams.horizontalOffset
        outRect.left = profileItemDecorationParams.horizontalOffset

        // Only the last item gets a bottom offset.
        val adapter = parent.adapter
        if (adapter != null) {
            val itemCount = adapter.itemCount
            val itemPosition = parent.getChildAdapterPosition(view)
            // With 5 items, only position 4 matches itemCount - 1 = 4. Without an adapter, no
            // bottom offset is set.
            if (itemPosition == itemCount - 1) {
                outRect.bottom = profileItemDecorationParams.bottomOffset
            }
        }
    }
}
