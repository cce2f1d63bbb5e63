package dimens

import android.content.res.Resources

/** Density conversions on the system display metrics. */
object DensityUtils {
    @JvmStatic
    fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density
}
