package app.local.tickets

import app.commands.CommandQueryDao
import app.commands.TicketSyncTemplate
import app.model.relations.TicketWithComments

class TicketStore(
    val idStore: IdStore,
    val ticketsDao: TicketSyncTemplate,
    val searchDao: CommandQueryDao,
    val accountStore: AccountStore,
) {

    fun getTicket(ticketId: Long): TicketWithComments? {
        val serverId = idStore.getServerId(ticketId) ?: ticketId
        // This returns null when the resolved server id is zero or negative. The load still uses
        // the id that was passed in.
        return serverId.takeIf { it > 0 }?.let { ticketsDao.loadCommentByTicketId(ticketId) }
    }

    /** The stored tickets, under the names the synchronizer and the tickets list read them by. */
    val dao: TicketSyncTemplate get() = ticketsDao
    val ticketDao: TicketSyncTemplate get() = ticketsDao
}
