/*
 * Returns the reducer scope's current screen state with its content replaced by the captured
 * content, flagged as a user-triggered load; the argument passed to invoke is ignored.
 */
package fenmevia

import app.local.reducer.Reducer
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.tickets_list.tickets.TicketsState

class ApplyStateUpdate(
    private val source: Reducer.Scope<*>, private val state: TicketsState.Content
) : Function1<TicketsScreenState, TicketsScreenState> {
    override fun invoke(state2: TicketsScreenState): TicketsScreenState {
        val current = source.state as TicketsScreenState
        val content = state.copy(isUserTriggerLoading = true)
        return current.copy(content)
    }
}
