package ui.pager.indicator

import android.animation.ValueAnimator
import ru.briverio.viewpagerindicator.ViewPagerIndicator

/** Applies the animated alpha to the indicator's paint and redraws it. */
internal class IndicatorAlphaListener(
    private val indicator: ViewPagerIndicator,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // The animator must come from ofInt for this cast to work; 0 to 255 matches the paint
        // alpha range.
        indicator.paint.alpha = valueAnimator.animatedValue as Int
        indicator.invalidate()
    }
}
