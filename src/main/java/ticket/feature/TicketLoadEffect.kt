package ticket.feature

import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.TicketEntity

/**
 * Takes the current ticket id from the locally stored tickets and requests
 * the ticket from the repository.
 */
private class TicketLoadEffect(
    private val actor: TicketActor,
    private val effect: TicketEffect
) {

    fun run() {
        val ticket: TicketEntity? = actor.ticketsStore.localTickets.getTickets().firstOrNull()
        // Keeps the previous id when no ticket is stored locally.
        actor.ticketId = ticket?.ticketId ?: actor.ticketId
        // The fetch uses the id carried by the effect, not actor.ticketId; any other effect type
        // throws here.
        val ticketId = (effect as TicketEffect.FetchTicket).id
        actor.repository.buildAndCacheTicket(ticketId, user = actor.user)
    }
}
