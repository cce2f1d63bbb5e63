/*
 * Subclasses t_2, negating o_2.H in i and scaling the base k result by a count from c?.I(), dx and
 * the height of c?.x(0).
 */
package app.common3

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.t_2
import kotlin.math.abs

class StepScroller(context: Context) : t_2(context) {
    override fun i(view: View, snapPreference: Int): Int {
        return -(if (c != null) RecyclerView.o_2.H(view) else 0)
    }

    override fun k(dx: Int): Int {
        val i = c?.x(0)?.height
        val parentSize = c?.I() ?: 0
        if (i == null || c?.I() == null) {
            return super.k(dx)
        }

        // Subtraction first: parentSize 1000, dx 300, i 100 gives 7.
        val screenCount = ((parentSize - abs(dx)) / i).coerceAtLeast(1)
        // Counts up to 5 multiply; the 7 above only doubles.
        return when {
            screenCount <= 5 -> screenCount * super.k(dx)
            else -> 2 * super.k(dx)
        }
    }
}
