package app.local.tickets

import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.TicketEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** The server id a ticket goes by, again whenever the stored tickets change (a new ticket gets its id once it is sent). */
class ActiveTicketFlow(
    private val tickets: Flow<List<TicketEntity>>,
    private val store: TicketStore,
    private val ticketId: Long,
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        tickets.map { store.idStore.getServerId(ticketId) ?: ticketId }.distinctUntilChanged().collect(collector)
    }
}
