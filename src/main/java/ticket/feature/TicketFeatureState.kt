package ticket.feature

import ticket.model.FullTicket

/** What the ticket screen shows: the ticket once it is had, whether it is still loading or could not be had, the draft. */
data class TicketFeatureState(
    val ticket: FullTicket? = null,
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val draft: String = "",
    val userName: String? = null,
)
