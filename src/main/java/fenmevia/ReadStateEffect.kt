/*
 * Returns the reducer scope's current screen state with its content swapped for the captured
 * content; the argument passed to invoke is ignored.
 */
package fenmevia

import app.local.reducer.Reducer
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.tickets_list.tickets.TicketsState

class ReadStateEffect(
    private val source: Reducer.Scope<*>,
    private val state: TicketsState.Content
) : Function1<TicketsScreenState, TicketsScreenState> {
    override fun invoke(state2: TicketsScreenState): TicketsScreenState {
        return (source.state as TicketsScreenState).copy(state)
    }
}
