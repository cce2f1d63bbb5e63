/*
 * Turns a flow of Unit signals into a flow of inner tickets messages. Every signal calls
 * actor.fetchTicketSets(false), and its result is emitted downstream before the next signal is
 * handled.
 */
package fenmevia

import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.tickets_list.tickets.TicketsActor
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.tickets_list.tickets.TicketsMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TicketsStateFlow(
    private val sourceFlow: Flow<Unit>,
    private val actor: TicketsActor
) : Flow<TicketsMessage.Inner> {
    override suspend fun collect(collector: FlowCollector<TicketsMessage.Inner>) {
        return sourceFlow.collect(MappingCollector(collector, actor))
    }

    class MappingCollector(
        private val downstream: FlowCollector<TicketsMessage.Inner>,
        private val actor: TicketsActor
    ) : FlowCollector<Unit> {

        override suspend fun emit(value: Unit) {
            // Runs inline in emit, so the upstream source waits until the fetch finishes and its
            // result is emitted.
            val newState = actor.fetchTicketSets(false)
            downstream.emit(newState)
        }
    }
}
