package ru.briverio.core.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

/** A row of tab titles over a pager: the pager's current page has its title in bold. */
class PagerTabsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    lateinit var viewPager2: ViewPager2
        private set

    val tabsListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) = select(position)
    }

    /** One title a page, in the pager's order. */
    fun setup(pager: ViewPager2, pages: List<Pair<Fragment, String>>) {
        viewPager2 = pager
        removeAllViews()
        pages.forEach { (_, title) ->
            addView(TextView(context).apply { text = title }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        pager.registerOnPageChangeCallback(tabsListener)
        select(pager.currentItem)
    }

    private fun select(position: Int) {
        for (i in 0 until childCount) {
            (getChildAt(i) as TextView).setTypeface(null, if (i == position) Typeface.BOLD else Typeface.NORMAL)
        }
    }
}
