/*
 * Zero-argument function whose result type depends on kind: a resource string, Unit after
 * adjusting the login root's insets, or a Moshi adapter. Callers receive Any and must cast the
 * result themselves.
 */
package tormezo

import converter.ConverterHolder
import login.LoginFragment
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.dashboard.domain.model.Dashboard

/**
 * kind 0 expects a TormeZoUpdatedDialog, 1 a LoginFragment, and anything else a
 * ConverterHolder. A target of another type throws ClassCastException.
 */
class DashboardLambda(val kind: Int, val target: Any) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val dialog = target as TormeZoUpdatedDialog
                return dialog.getString(2132018386)
            }
            1 -> {
                val loginFragment = target as LoginFragment
                // The same root view gets two padding calls with different arguments, applied in
                // this order.
                loginFragment.binding.fragmentLoginRoot.applyWindowInsetPadding(1)
                loginFragment.binding.fragmentLoginRoot.applyWindowInsetPadding(2)
                return Unit
            }
            else -> {
                val moshi = (target as ConverterHolder).moshi
                // Returns a new adapter request on each call rather than a cached value.
                return moshi.adapter(Dashboard::class.java)
            }
        }
    }
}
