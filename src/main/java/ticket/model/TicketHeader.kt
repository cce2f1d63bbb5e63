package ticket.model

/** One ticket as the tickets list shows it. */
data class TicketHeader(val ticketId: Long, val userId: String, val subject: String)
