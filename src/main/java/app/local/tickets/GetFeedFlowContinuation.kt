package app.local.tickets

import app.bootstrap.User2
import app.auth.token.AuthCredentials
import app.auth.token.TicketStateUtil
import app.model.relations.CommandWithAttachments
import app.model.relations.TicketWithComments
import ticket.model.FullTicket

internal class GetFeedFlowContinuation(
    private val ticketId: Long,
    private val repository: UploadCommandSynchronizer,
    private val user: User2
) {
    /**
     * Builds the ticket from one of three sources: stored ticket entities, the given ticket with
     * comments, or pending commands alone.
     */
    suspend operator fun invoke(
        account: AuthCredentials,
        ticket: TicketWithComments?,
        raw: List<CommandWithAttachments>
    ): FullTicket? {
        val repositoryMapper = repository.repositoryMapper
        val entities = repository.ticketsStore.ticketsDao.getTickets()
        val userId = user.userId
        val logo = repository.resolveOrganisationLogo(account, userId)

        // Picks the application that matches the account user with this userId. With no match,
        // ratingSettings and welcomeMessage stay null.
        val appEntity = repository.ticketsStore.ticketsDao.getApplications().firstOrNull { appEntity ->
            TicketStateUtil.getUsers(account).find { it.userId == userId }?.appId == appEntity.appId
        }

        val ratingSettings = appEntity?.ratingSettings
        val welcomeMessage = appEntity?.welcomeMessage

        return when {
            ticket != null && ((TicketStateUtil.getVersion(account) == 2) || (TicketStateUtil.getVersion(account) == 2)) && entities.isNotEmpty() -> {
                // If no ticket is built from the entities, the whole call returns null.
                val fullTicket = repository.buildTicketFromEntity(
                    ticketId = ticketId,
                    account = account,
                    accountId = TicketStateUtil.getAccountId(account) ?: TicketStateUtil.getInstanceId(account),
                    orgLogoUrl = logo
                ) ?: return null

                val allTickets = repository.ticketsStore.ticketsDao.getTickets()
                // Merges the raw pending commands into the built ticket.
                repositoryMapper.mapTicketList(
                    tickets = allTickets,
                    commands = raw,
                    ticket = fullTicket,
                    user = account,
                    appId = TicketStateUtil.getAccountId(account) ?: TicketStateUtil.getInstanceId(account)
                )
            }

            ticket != null -> {
                repositoryMapper.mapTicket(
                    account = account,
                    comments = ticket.ticket.comments,
                    t = ticket,
                    commands = raw,
                    logo = logo,
                    ratingSettings = ratingSettings,
                    welcomeMessage = welcomeMessage
                )
            }

            else -> {
                // With no ticket, the first pending command supplies the ticket id, so its
                // ticketId must be non-null.
                val cmd = raw.firstOrNull()
                if (cmd != null) {
                    TormeZoViewModel.buildLocalTicket(
                        ticketId = cmd.command.ticketId!!,
                        userId = cmd.command.userId ?: TicketStateUtil.getInstanceId(account),
                        commands = raw,
                        orgLogoUrl = logo
                    )
                } else {
                    // With no ticket and no commands, this is an empty placeholder: active, read,
                    // and with no rating.
                    FullTicket(
                        subject = "",
                        comments = emptyList(),
                        showRating = false,
                        showRatingText = null,
                        ratingSettings = null,
                        orgLogoUrl = logo,
                        userId = user.userId,
                        ticketId = ticketId,
                        isActive = true,
                        isRead = true,
                        welcomeMessage = null
                    )
                }
            }
        }
    }
}
