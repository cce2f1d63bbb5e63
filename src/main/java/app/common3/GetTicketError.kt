package app.common3

/** Why a ticket could not be opened: the sync failed, the server refused the user, or it has no such ticket. */
sealed interface GetTicketError {
    data class SyncError(val error: Throwable) : GetTicketError

    data object AccessDenied : GetTicketError

    data object TicketNotFound : GetTicketError
}
