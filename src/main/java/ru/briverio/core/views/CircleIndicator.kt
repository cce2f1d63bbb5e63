/*
 * Row of dot indicators that mirrors a ViewPager2. setViewPager inflates one child per adapter
 * item and registers a page callback, and each page selection then marks the matching child
 * through updateSelection.
 */
package ru.briverio.core.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import ui.binding5.TwoViewBinding
import ru.briverio.core.R

class CircleIndicator @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            updateSelection(position)
        }
    }

    private var attachedPager: ViewPager2? = null

    private fun getIndicatorContainer() =
        LayoutInflater
            .from(context)
            .inflate(R.layout.layout_circle_indicator, this, false)
            .let { view ->
                if (view == null) throw NullPointerException("rootView")
                TwoViewBinding(view, view)
            }

    /**
     * Selects only the child whose index equals position: with three dots and position 1, dot 1 is
     * selected and dots 0 and 2 are cleared, while an out-of-range position clears all.
     */
    fun updateSelection(position: Int) {
        (0 until childCount).forEach { index ->
            getChildAt(index).isSelected = index == position
        }
    }

    fun setViewPager(viewPager: ViewPager2) {
        // Without an adapter, the existing dots and callback are left untouched.
        val pager = viewPager.adapter ?: return
        removeAllViews()
        (0 until pager.getItemCount()).forEach { index ->
            getIndicatorContainer().apply {
                view.id = index
            }.let { addView(it.rootView) }
        }
        // Detaching from the previous pager first means only the latest pager drives the dots.
        attachedPager?.unregisterOnPageChangeCallback(pageChangeCallback)
        viewPager.registerOnPageChangeCallback(pageChangeCallback)
        attachedPager = viewPager
        updateSelection(viewPager.getCurrentItem())
    }

}
