/*
 * Runs one of five unrelated actions chosen by mode on a target whose type must match that mode:
 * building a menu item from a remote action, applying insets to a home fragment's views, clearing
 * a session cache entry, mapping the current state to content, or sending a Back action. A target
 * of the wrong type fails its cast with ClassCastException, and mode 4 or any unlisted value takes
 * the last branch.
 */
package app.ui

import actions.ScreenAction
import android.app.RemoteAction
import mapper.StateMappers
import mapper.StateSource
import ru.briverio.core.utils.InsetsUtils
import ru.briverio.service.home.presentation.LorvarixHomeFragment
import screen.ScreenViewModel
import session.SessionCache
import state.ScreenState

class ActionDispatchFunction0(
    val mode: Int,
    val target: Any,
) : Function0<Any> {

    override fun invoke(): Any {
        when (this.mode) {
            0 -> {
                return RemoteActionMenuItem.fromRemoteAction(this.target as RemoteAction)
            }
            1 -> {
                val fragment = this.target as LorvarixHomeFragment
                val appBarLayout = fragment.getBinding().lorvarixHomeAppBarLayout
                InsetsUtils.applyInsets(appBarLayout, 1)
                val root = fragment.getBinding().root
                InsetsUtils.applyInsets(root, 2)
                return Unit
            }
            2 -> {
                val entry =
                    (this.target as SessionCache)
                        .entry
                // Locks on the entry itself, so this write is ordered with other blocks that
                // synchronize on the same entry.
                synchronized(entry) {
                    entry.value = null
                }
                return Unit
            }
            3 -> {
                // The cast throws ClassCastException if the mapper returns any other kind of
                // state.
                return StateMappers.map((this.target as StateSource).currentState()) as ScreenState.Content
            }
            else -> {
                (this.target as ScreenViewModel).onAction(
                    ScreenAction.Back)
                return Unit
            }
        }
    }
}
