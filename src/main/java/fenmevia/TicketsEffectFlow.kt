/*
 * Turns a flow of tickets info into a flow of TicketsUpdated messages by wrapping the downstream
 * collector in a mapping collector. Each upstream item produces exactly one message, emitted in
 * the same order, so the source flow alone drives collection.
 */
package fenmevia

import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.tickets_list.tickets.TicketsActor
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.tickets_list.tickets.TicketsMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import model.TicketsInfo

class TicketsEffectFlow(
    private val sourceFlow: Flow<TicketsInfo>,
    private val actor: TicketsActor
) : Flow<TicketsMessage.Inner.TicketsUpdated> {
    override suspend fun collect(collector: FlowCollector<TicketsMessage.Inner.TicketsUpdated>) {
        return sourceFlow.collect(MappingCollector(collector, actor))
    }

    class MappingCollector(
        private val downstream: FlowCollector<TicketsMessage.Inner.TicketsUpdated>,
        private val actor: TicketsActor
    ) : FlowCollector<TicketsInfo> {
        override suspend fun emit(value: TicketsInfo) {
            // A pending user is attached only if the new tickets info contains it.
            val user = actor.addUserEventBus.pendingUser.getAndSet(null)
            val childTicketSets = if (user != null && value.users.contains(user)) {
                TicketsMessage.Inner.TicketsUpdated(
                    ticketsInfo = value,
                    newUser = user
                )
            } else {
                TicketsMessage.Inner.TicketsUpdated(
                    ticketsInfo = value,
                    newUser = null
                )
            }
            downstream.emit(childTicketSets)
        }
    }
}
