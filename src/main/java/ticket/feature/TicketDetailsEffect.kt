/*
 * Loads a full ticket and builds the screen's Loaded update from it. The update combines the
 * fetched ticket with account users, stored applications and in-memory drafts. A Left result, or
 * any other result shape, becomes Failed.
 */
package ticket.feature

import account.getAccountType
import account.getUsers
import app.common3.Either
import ticket.model.FullTicket

internal class TicketDetailsEffect(
    private val actor: TicketActor,
    private val action: TicketEffect.Action
) : suspend () -> StateObserver.Update {

    override suspend fun invoke(): StateObserver.Update {

        val localTicketsStore = actor.localTicketsStore
        val ticketsDao = localTicketsStore.ticketsDao

        val accountStore = actor.accountStore

        // The action must be SetRecording, or the cast throws. Its recording flag is passed as
        // force (a sync first).
        val data = actor.repository.getFullTicket(
            userId = actor.user.userId,
            ticketId = (action as TicketEffect.Action.SetRecording).ticketId,
            force = action.recording
        )

        when (data) {

            is Either.Right -> {

                // The Right payload is assumed to be a FullTicket; any other type throws here.
                val ticket = data.value as FullTicket

                // The stored ticket is only checked for auth states 0 and 2
                val showRatingComment =
                    (accountStore.getAccount().getAccountType() == 0 ||
                            accountStore.getAccount().getAccountType() == 2) &&
                            ticketsDao.getTicketEntities().firstOrNull()?.isActive == false &&
                            !ticket.showRating

                val stuff = actor.draftRepository

                val ticketId = actor.ticketId

                // Both id lookups fall back to actor.ticketId itself, so a draft matches whether
                // it was saved under the local id or the server id.
                val localTicketId =
                    stuff.idStore.getLocalId(ticketId) ?: ticketId

                val serverTicketId =
                    stuff.idStore.getServerId(ticketId) ?: ticketId

                // This holds the first stored application, or null, whose appId equals the appId
                // of the account user that owns the ticket. Its welcomeMessage is read below.
                val logoUrl =
                    ticketsDao.getApplications().firstOrNull {
                        accountStore.getAccount().getUsers().firstOrNull {
                            ticket.userId == it.userId
                        }?.appId == it.appId
                    }

                // If no draft matches, the draft text is an empty string.
                val draftNow =
                    stuff.drafts.value.firstOrNull {
                        it.ticketId == localTicketId || it.ticketId == serverTicketId
                    }?.text.orEmpty()

                // A missing or blank welcome message falls back to actor.draftKey.
                val keyValue =
                    logoUrl?.welcomeMessage
                        ?.takeIf { it.isNotBlank() }
                        ?: actor.draftKey

                // The new comment id is the ticket's first comment id only when the rating comment
                // is shown. Otherwise it is null, which is also the case for a ticket with no
                // comments.
                val ratingCommentId =
                    if (showRatingComment) ticket.comments.firstOrNull()?.id else null

                return StateObserver.Update.Loaded(
                    value = ticket,
                    draftText = draftNow,
                    draftKey = keyValue,
                    userName = accountStore.getAccount().getUsers()
                        .firstOrNull { ticket.userId == it.userId }?.name
                        ?: "",
                    newCommentId = ratingCommentId
                )
            }

            is Either.Left -> {
                // The Left payload is passed on as the failure. The else branch below wraps the
                // whole result instead.
                return StateObserver.Update.Failed(data.value)
            }

            else -> return StateObserver.Update.Failed(data)
        }
    }
}
