/*
 * A single Function1 whose behaviour is chosen by kind. Kinds 0 and 1 bind a view binding to a
 * fragment's view, and kind 2 emits a close effect. Any other kind converts an offset into a
 * packed value. The param must have the type its kind expects, or the cast throws
 * ClassCastException.
 */
package stretch.ui

import androidx.fragment.app.Fragment
import app.binding2.ButtonRowBinding
import app.binding2.ListScreenBinding
import effects.EffectScope
import search.AboutViewModel

class BindingLambda(val kind: Int): Function1<Any, Any> {

    override fun invoke(param: Any): Any = when(kind) {
        0 -> {
            val fragment = param as Fragment
            // requireView throws if the fragment has no view yet, so this only works after the
            // view exists.
            ButtonRowBinding.bind(fragment.requireView())
        }
        1 -> {
            val fragment = param as Fragment
            ListScreenBinding.bind(fragment.requireView())
        }
        2 -> {
            @Suppress("UNCHECKED_CAST")
            val scope = param as EffectScope<Any>
            scope.emit(AboutViewModel.Effect.Close)
            // Returns Unit explicitly because invoke must produce Any.
            Unit
        }
        else -> {
            val offset = param as n0.q_2
            // Each coordinate is rounded, then clamped to at least zero. For example, 3.6 and -2.1
            // become x = 4 and y = 0.
            val x = Math.round(offset.a).coerceAtLeast(0)
            val y = Math.round(offset.b).coerceAtLeast(0)
            // Both values packed into one long, x in the upper 32 bits
            g2.n_2(x.toLong() shl 32 or (y.toLong() and 0xffffffffL))
        }
    }
}
