package ticket.feature

import app.auth.token.TicketStateUtil
import app.common3.Either
import ticket.model.FullTicket

class TicketDetailsEffect(
    private val actor: TicketActor,
    private val action: TicketEffect.Action
) {

    /**
     * Fetches ticket details and returns Loaded, or Failed carrying the repository's error.
     */
    suspend operator fun invoke(): StateObserver.Update {

        val localTicketsStore = actor.localTicketsStore
        val ticketsDao = localTicketsStore.ticketsDao

        val accountStore = actor.accountStore

        // The action must be SetRecording, or the cast throws. Its recording flag is passed as
        // needMaskAttachment.
        val data = actor.repository.fetchTicketDetails(
            userId = actor.user.id,
            ticketId = (action as TicketEffect.Action.SetRecording).ticketId,
            needMaskAttachment = action.recording
        )

        when (data) {

            is Either.Success -> {

                val ticket = data.value as FullTicket

                // The stored ticket is only checked for auth states 0 and 2
                val showRatingComment =
                    (TicketStateUtil.getAuthState(accountStore.getAccounts()) == 0 ||
                            TicketStateUtil.getAuthState(accountStore.getAccounts()) == 2) &&
                            ticketsDao.getTickets().firstOrNull()?.isActive == false &&
                            !ticket.showRating

                val stuff = actor.draftRepository

                val ticketId = actor.ticketId

                // Drafts may be keyed by either the local or the server id, so both are resolved.
                // Each falls back to ticketId when there is no mapping.
                val localTicketId =
                    stuff.idStore.getLocalId(ticketId) ?: ticketId

                val serverTicketId =
                    stuff.idStore.getServerId(ticketId) ?: ticketId

                // Picks the application whose appId matches the account user that owns this
                // ticket. It is null when no user or application matches.
                val logoUrl =
                    ticketsDao.getApplications().firstOrNull {
                        TicketStateUtil.getUsers(accountStore.getAccounts()).firstOrNull {
                            ticket.userId == it.id
                        }?.appId == it.appId
                    }

                val draftNow =
                    stuff.drafts.value.firstOrNull {
                        it.ticketId == localTicketId || it.ticketId == serverTicketId
                    }?.text.orEmpty()

                // A non-blank welcomeMessage takes precedence over actor.draftKey.
                val keyValue =
                    logoUrl?.welcomeMessage
                        ?.takeIf { it.isNotBlank() }
                        ?: actor.draftKey

                // The first comment's id is only used when showRatingComment holds.
                val ratingCommentId =
                    if (showRatingComment) ticket.comments.firstOrNull()?.id else null

                // userName becomes an empty string when no account user matches ticket.userId.
                return StateObserver.Update.Loaded(
                    ticket = ticket,
                    draftText = draftNow,
                    draftKey = keyValue,
                    userName = TicketStateUtil.getUsers(accountStore.getAccounts())
                        .firstOrNull { ticket.userId == it.id }?.name
                        ?: "",
                    newCommentId = ratingCommentId
                )
            }

            is Either.Failure -> {
                return StateObserver.Update.Failed(data.error)
            }
        }
    }
}
