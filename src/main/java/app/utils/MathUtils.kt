package app.utils

import kotlin.math.roundToInt

object MathUtils {
    /** Rounds half up to the nearest whole number. */
    fun round(value: Float): Int = value.roundToInt()
}
