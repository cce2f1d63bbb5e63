/*
 * Reacts to RecyclerView scroll-state changes by animating the indicator's paint alpha over 200 ms
 * through IndicatorAlphaListener.
 */
package ui.pager.indicator

import android.animation.ValueAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import ru.briverio.viewpagerindicator.ViewPagerIndicator

/** Fades the indicator out while the pager settles and back in once it is idle. */
internal class IndicatorScrollListener(
    private val indicator: ViewPagerIndicator,
    private val pager: ViewPager2,
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(
        recyclerView: RecyclerView,
        newState: Int,
    ) {
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                // On idle, the selected position is synced to the pager's current item and redrawn
                // before the fade from 0 to 255. The indicator therefore reappears already showing
                // the new position.
                indicator.selectedPosition = pager.getCurrentItem()
                indicator.redraw()
                val animator = ValueAnimator.ofInt(0, 255)
                animator.duration = 200L
                animator.addUpdateListener(IndicatorAlphaListener(indicator))
                animator.start()
            }
            // SETTLING fades the alpha from 255 to 0. DRAGGING matches no branch, so a plain drag
            // leaves the alpha unchanged.
            RecyclerView.SCROLL_STATE_SETTLING -> {
                val animator = ValueAnimator.ofInt(255, 0)
                animator.duration = 200L
                animator.addUpdateListener(IndicatorAlphaListener(indicator))
                animator.start()
            }
        }
    }
}
