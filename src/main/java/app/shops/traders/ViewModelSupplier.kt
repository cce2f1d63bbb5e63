/*
 * Supplies an object chosen by `kind`. Kind 0 gets `ShopsViewModel` and any other kind gets
 * `TouchIdViewModel`, each from a `ViewModelProvider` built with the owning fragment and that
 * fragment's factory. Kind 1 returns the first component of a text context menu host.
 */
package app.shops.traders

import androidx.lifecycle.ViewModelProvider
import text.contextmenu.TextContextMenuHost
import ru.briverio.profile.settings.faceId.TouchIdFragment
import ru.briverio.profile.settings.faceId.TouchIdViewModel
import ru.briverio.shops.presentation.ShopsViewModel
import ru.briverio.shops.presentation.traderStores.TraderStoresFragment

class ViewModelSupplier(
    private val kind: Int,
    private val owner: Any,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> run {
            val fragment = owner as TraderStoresFragment
            val factory = fragment.viewModelFactory
            // `ViewModelProvider` returns the instance already kept for this fragment and uses the
            // factory only when none exists yet.
            ViewModelProvider(fragment, factory).get(ShopsViewModel::class.java)
        }
        1 -> run {
            val (menuSession) = owner as TextContextMenuHost
            menuSession
        }
        else -> run {
            val fragment = owner as TouchIdFragment
            val factory = fragment.viewModelFactory
            ViewModelProvider(fragment, factory).get(TouchIdViewModel::class.java)
        }
    }
}
