package ru.briverio.viewpagerindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import ui.pager.indicator.IndicatorScrollListener

/**
 * A row of page titles over a ViewPager2 with a bar under the selected title. A tap on a title
 * opens its page; the bar follows the pager and fades while the pager settles.
 */
class ViewPagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK }

    var selectedPosition = 0

    lateinit var viewPager2: ViewPager2
        private set

    val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            selectedPosition = position
            redraw()
        }
    }

    private val barHeight = 3 * resources.displayMetrics.density

    init {
        orientation = HORIZONTAL
        setWillNotDraw(false)
    }

    /** Shows one title per page and follows the pager from now on. */
    fun setupWithViewPager(viewPager: ViewPager2, pages: List<IndicatorPage>) {
        viewPager2 = viewPager
        removeAllViews()
        pages.forEachIndexed { index, page ->
            addView(TextView(context).apply {
                text = page.title
                gravity = Gravity.CENTER
                setOnClickListener { viewPager.currentItem = index }
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        viewPager.registerOnPageChangeCallback(pageChangeCallback)
        (viewPager.getChildAt(0) as? RecyclerView)?.addOnScrollListener(IndicatorScrollListener(this, viewPager))
        selectedPosition = viewPager.currentItem
        redraw()
    }

    fun redraw() {
        for (index in 0 until childCount) {
            getChildAt(index).isSelected = index == selectedPosition
        }
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val tab = getChildAt(selectedPosition) ?: return
        canvas.drawRect(tab.left.toFloat(), height - barHeight, tab.right.toFloat(), height.toFloat(), paint)
    }

    companion object {
        /** Syncs the bar to the pager's current page. */
        @JvmStatic
        fun update(indicator: ViewPagerIndicator) {
            indicator.selectedPosition = indicator.viewPager2.currentItem
            indicator.redraw()
        }

        /** Opens the page at position and moves the bar there. */
        @JvmStatic
        fun selectPosition(indicator: ViewPagerIndicator, position: Int) {
            indicator.viewPager2.currentItem = position
            indicator.selectedPosition = position
            indicator.redraw()
        }
    }
}
