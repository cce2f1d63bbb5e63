package differs

import android.view.View
import app.trader.TraderUi
import java.util.WeakHashMap

/** Remembers the trader each view shows, so binding the same trader again leaves the view as it is. */
class TraderDiffer {
    private val shown = WeakHashMap<View, TraderUi>()

    fun isShown(view: View, trader: TraderUi): Boolean = shown.put(view, trader) == trader
}
