/*
 * Runs one of three unrelated actions, chosen by `kind`, on the object given as `owner`. Kind 0
 * turns the second part of a pair, a trader domain, into `TraderState`, or into `NoTraderState`
 * when that part is null. Kind 1 invalidates the host's action mode. Any other kind returns a copy
 * of a ticket state with its timer reset.
 */
package app.shops.traders

import app.shops.traders.TraderStoresViewModel.TraderStoreState.NoTraderState
import app.shops.traders.TraderStoresViewModel.TraderStoreState.TraderState
import app.trader.domain.TraderData.TraderDomain
import app.ui.actionmode.ActionModeHost
import ticket.TicketStore
import ticket.TicketTimer

class ActionFunction(
    private val kind: Int,
    private val owner: Any,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> run {
            val vm = owner as TraderStoresViewModel
            val (_, domain) = value as Pair<*, TraderDomain?>
            if (domain != null) {
                TraderState(vm.traderUiMapper.toTraderEntity(domain))
            } else {
                NoTraderState
            }
        }
        1 -> run {
            val menuSession = owner as ActionModeHost
            // `actionMode` may be null; then nothing is invalidated, but `Unit` is still returned.
            menuSession.actionMode?.invalidate()
            Unit
        }
        else -> run {
            val current = owner as TicketStore.State
            value as TicketStore
            current.copy(timer = TicketTimer.Reset)
        }
    }
}
