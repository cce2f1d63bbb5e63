/*
 * Draws a filled bar, dividerHeight pixels tall, under each row whose view holder and next row's
 * holder pass dividerPredicate. getItemOffsets reserves that height as a bottom offset. onDraw
 * then paints the bar in the reserved space, from startInset past the left padding to the right
 * padding edge. Both methods look up holders by layout position, so the next holder is null when
 * the following row is not laid out, and the predicate receives that null.
 */
package decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt
import fenmevia.DividerPredicate

class DividerDecoration(
    @JvmField val dividerHeight: Int,
    @JvmField val startInset: Int,
    dividerColor: Int,
    @JvmField val dividerPredicate: DividerPredicate
) : RecyclerView.ItemDecoration() {

    @JvmField
    val dividerPaint = Paint()

    /**
     * Color and fill style are set once here; alpha is rewritten for each child in onDraw.
     */
    init {
        dividerPaint.color = dividerColor
        dividerPaint.style = Paint.Style.FILL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildViewHolder(view)?.layoutPosition ?: RecyclerView.NO_POSITION
        // The last adapter item never gets a bottom offset.
        if (position != RecyclerView.NO_POSITION && position != parent.adapter?.itemCount?.minus(
                1
            )
        ) {
            val currentHolder = parent.findViewHolderForLayoutPosition(position)
            val nextHolder = parent.findViewHolderForLayoutPosition(position + 1)

            if (dividerPredicate.invoke(currentHolder, nextHolder)) {
                outRect.bottom = dividerHeight
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildViewHolder(child)?.layoutPosition ?: RecyclerView.NO_POSITION
            if (position != RecyclerView.NO_POSITION) {
                val currentHolder = parent.findViewHolderForLayoutPosition(position)
                val nextHolder = parent.findViewHolderForLayoutPosition(position + 1)

                if (dividerPredicate.invoke(currentHolder, nextHolder)) {
                    // The bar fades with its row during animations: a child alpha of 0.5 gives
                    // 127.
                    dividerPaint.alpha = (child.alpha * 255).toInt()
                    // Adding the translation makes the bar follow a moving row: bottom 300 and
                    // translationY 12.4 give a top of 312 and a bottom of 312 + dividerHeight.
                    val childTop = child.bottom + child.translationY.roundToInt()
                    val childBottom = childTop + dividerHeight
                    c.drawRect(
                        (left + startInset).toFloat(),
                        childTop.toFloat(),
                        right.toFloat(),
                        childBottom.toFloat(),
                        dividerPaint
                    )
                }
            }
        }
    }
}
