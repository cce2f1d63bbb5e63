/*
 * Reuses the cached ticket when its id matches the requested one. Otherwise, including when the
 * cache is null, it loads the ticket through the store's DAO.
 */
package app.local.tickets

import app.model.relations.TicketWithComments

class TicketWithCommentsFlowFunction(
    private val store: app.local.tickets.TicketStore,
) : suspend (Long, TicketWithComments?) -> TicketWithComments? {

    override suspend fun invoke(ticketId: Long, flowCache: TicketWithComments?): TicketWithComments? {
        return flowCache?.takeIf { it.ticket.ticketId == ticketId } ?: store.ticketsDao.loadCommentByTicketId(ticketId)
    }
}
