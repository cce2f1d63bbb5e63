/*
 * Wraps a Float argument in a BaselineShift; any non-Float argument throws ClassCastException.
 */
package app.mapping

import androidx.compose.ui.text.style.BaselineShift

internal class FloatWrapperMapper : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        val floatValue = p1 as Float
        return BaselineShift(floatValue)
    }
}
