/*
 * Sets a vertical gap for each comment row that has a next row: specialSpacing when
 * needSpecialOuterSpace returns true for the current and next CommentEntry, plain spacing
 * otherwise. The gap goes on the row's top edge. A row gets no offset when the adapter is not a
 * PayloadListAdapter or when either entry is null.
 */
package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.ticket.adapter.entries.CommentEntry
import com.zenviren.pyrusservicedesk.payload_adapter.PayloadListAdapter
import ticket.feature.CommentInboundChangedCheck

class CommentSpacingDecoration(
    @JvmField val spacing: Int,
    @JvmField val specialSpacing: Int,
    @JvmField val needSpecialOuterSpace: CommentInboundChangedCheck
) : RecyclerView.ItemDecoration() {

    @JvmField
    val isTopSpacing = true

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State

    ) {
        val position = parent.getChildAdapterPosition(view)
        // Detached views and the last row are skipped because the lookup below reads position + 1;
        // with 5 items, position 4 gets nothing.
        if (position != RecyclerView.NO_POSITION && parent.adapter?.let { adapter -> position != adapter.itemCount - 1 } == true) {
            val listAdapter = parent.adapter as? PayloadListAdapter
            (listAdapter?.currentList?.get(position) as CommentEntry?)?.let { entry ->
                (listAdapter?.currentList?.get(position + 1) as CommentEntry?)?.let { nextEntry ->
                    val space = if (needSpecialOuterSpace.invoke(entry, nextEntry)) specialSpacing else spacing
                    // isTopSpacing is fixed to true, so only outRect.top is ever set.
                    if (isTopSpacing) outRect.top = space else outRect.bottom = space
                }
            }
        }
    }
}
