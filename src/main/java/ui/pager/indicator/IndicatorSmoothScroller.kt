/*
 * Makes smooth scrolls take 55 ms per inch of travel. For example, at 480 dpi that is about 0.115
 * ms per pixel.
 */
package ui.pager.indicator

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

internal class IndicatorSmoothScroller(
    context: Context,
) : LinearSmoothScroller(context) {
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float = 55.0f / displayMetrics.densityDpi
}
