/*
 * Factory-style function whose result depends on kind, so callers must cast the returned Any. Kind
 * 0 builds a LifecycleCallbacks object from KindedInvokeFunction0Alt(0, target), which starts chat
 * processing, and KindedCallback(1, target). Any other kind pads the toolbar root of a
 * ViewPagerIndicatorFragment with inset mode 1 and returns Unit.
 */
package app.ui.lambdas

import app.ui.bridges.LifecycleCallbacks
import app.ui.callbacks.KindedCallback
import pages.indicator.ViewPagerIndicatorFragment
import ru.briverio.core.utils.applyWindowInsetPadding

class KindedInvokeFunction0(private val kind: Int, private val target: Any) : Function0<Any> {
    override fun invoke(): Any {
        @Suppress("UNCHECKED_CAST")
        return when (kind) {
            0 -> { val target = target as FocusOwner; LifecycleCallbacks(KindedInvokeFunction0Alt(0, target), KindedCallback(1, target)) }
            else -> {
                val appBar = (target as ViewPagerIndicatorFragment).getBinding().toolbar.root
                applyWindowInsetPadding(appBar, 1)
                Unit
            }
        }
    }
}
