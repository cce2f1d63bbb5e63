package sync

import ticket.model.Attachment

/** What the desk's synchronizer sends: a request for the account's data, or a command a user made on this device. */
sealed interface SyncRequest {

    /** Load the tickets and applications of the account's users. */
    data object Data : SyncRequest

    sealed interface Command : SyncRequest {
        val commandId: String
        val localTicketId: Long?
        val userId: String?

        /** A comment (with its attachments) on a ticket; on a ticket of a local id it opens that ticket. */
        data class CreateComment(
            override val commandId: String,
            override val localTicketId: Long?,
            override val userId: String?,
            val appId: String,
            val ticketId: Long?,
            val comment: String?,
            val attachments: List<Attachment>?,
        ) : Command
    }
}
