/*
 * Dispatches on kind: kind 0 casts the target to TraderWebSiteStore, applies window-inset padding
 * to its app bar and root, and returns Unit; every other kind casts the target to c2.d_2 and
 * returns either null or the result of a call.
 */
package app.callbacks

import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.shops.presentation.traderSiteStore.TraderWebSiteStore

class BindingSupplier(private val kind: Int, private val target: Any?) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val store = target as TraderWebSiteStore
            val appBar = store.binding.traderWebsiteAppBarLayout
            appBar.applyWindowInsetPadding(1)
            val root = store.binding.root
            root.applyWindowInsetPadding(2)
            Unit
        }
        else -> {
            val brush = target as c2.d_2
            val size = brush.c
            // Null is returned when the packed value equals the fixed constant or o1.i_2.e returns
            // true for it; only otherwise is b() called.
            if ((size.value as o1.i_2).a == 9205357640488583168L || o1.i_2.e((size.value as o1.i_2).a)) {
                null
            } else {
                val shaderBrush = brush.a
                val packedSize = (size.value as o1.i_2).a
                shaderBrush.b()
            }
        }
    }
}
