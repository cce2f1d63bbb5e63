/*
 * Kind 0 parses the store's trader-site JSON argument into TraderSiteUi with Moshi, which yields
 * null for a JSON null. Other kinds wrap a position from the magnifier node in o1.c_2.
 */
package app.callbacks

import androidx.compose.foundation.MagnifierNode
import ru.briverio.core.entity.trader.TraderSiteUi
import ru.briverio.shops.presentation.traderSiteStore.TraderWebSiteStore

class SwitchSupplier1(private val kind: Int, private val target: Any?) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val store = target as TraderWebSiteStore
            store.moshi.adapter(TraderSiteUi::class.java)
                .fromJson(store.args.traderSiteJson)
        }
        else -> {
            // A null value makes the position fall back to the fixed constant.
            val value = (target as MagnifierNode).A.value as G1.q_2?
            val position = value?.Y(0L) ?: 9205357640488583168L
            o1.c_2(position)
        }
    }
}
