/*
 * Builds a state reducer that ignores its argument and reads the current screen state from the
 * reducer scope instead. It replaces that state's content with a copy of the captured content that
 * takes the page id from a SelectPage message, uses the captured user as the filter and collapses
 * closed tickets.
 */
package fenmevia

import app.local.reducer.Reducer
import app.local.users.User
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.tickets_list.tickets.TicketsMessage
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.tickets_list.tickets.TicketsState

class ApplyFilterStateUpdate(
    private val source: Reducer.Scope<*>,
    private val state: TicketsState.Content,
    private val filterState: TicketsMessage.Outer,
    private val query: User
) : Function1<TicketsScreenState, TicketsScreenState> {
    override fun invoke(state2: TicketsScreenState): TicketsScreenState {
        val current = source.state as TicketsScreenState
        // The cast throws ClassCastException unless the captured message is a SelectPage.
        val p = (filterState as TicketsMessage.Outer.SelectPage).pageAppId
        val content = state.copy(
            pageAppId = p,
            filter = query,
            closedTicketsIsExpanded = false
        )
        return current.copy(content)
    }
}
