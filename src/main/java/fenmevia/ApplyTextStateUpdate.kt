/*
 * Replaces the content of the scope's current screen state with a copy of the captured content,
 * setting the page id to the captured text and the filter to the captured user. The state passed
 * to invoke is ignored.
 */
package fenmevia

import app.local.reducer.Reducer
import app.local.users.User
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.tickets_list.tickets.TicketsState

class ApplyTextStateUpdate(
    private val source: Reducer.Scope<*>,
    private val state: TicketsState.Content,
    private val text: String,
    private val query: User
) : Function1<TicketsScreenState, TicketsScreenState> {
    override fun invoke(state2: TicketsScreenState): TicketsScreenState {
        val current = source.state as TicketsScreenState
        val content = state.copy(
            pageAppId = text,
            filter = query
        )
        return current.copy(content)
    }
}
