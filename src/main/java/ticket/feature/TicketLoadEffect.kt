package ticket.feature

import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.TicketEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes the current ticket id from the locally stored tickets and requests
 * the ticket from the repository.
 */
internal class TicketLoadEffect(
    private val actor: TicketActor,
    private val effect: TicketEffect
) : suspend (FlowCollector<StateObserver>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<StateObserver>) {
        val ticket: TicketEntity? = actor.localTicketsStore.ticketsDao.getTicketEntities().firstOrNull()
        // Keeps the previous id when no ticket is stored locally.
        actor.ticketId = ticket?.ticketId ?: actor.ticketId
        // The fetch uses the id carried by the effect, not actor.ticketId; any other effect type
        // throws here.
        val ticketId = (effect as TicketEffect.Action.DeleteMessage).messageId
        actor.repository.getFullTicket(actor.user.userId, ticketId, force = false)
    }
}
