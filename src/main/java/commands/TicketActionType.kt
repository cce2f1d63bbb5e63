package commands

/** What a user does with a message of a ticket that the server refused: drop it, or send it again. */
enum class TicketActionType { DELETE, SEND }
