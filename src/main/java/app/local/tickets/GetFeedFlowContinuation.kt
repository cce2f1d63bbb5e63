/*
 * Builds the FullTicket shown for one ticket from the account, the stored ticket with its comments
 * and the raw pending commands. Raw commands are mapped to PendingSyncCommand with their error
 * flag, and the org logo is fetched. Rating settings and the welcome message come from the
 * application entry matching the user. One of three paths then produces the result: a merge with
 * the last local ticket, a direct mapping of the stored ticket, or a local-only ticket.
 */
package app.local.tickets

import app.bootstrap.User2
import account.Account
import account.getAccountType
import account.getFirstUserId
import account.getUsers
import sync.PendingSyncCommand
import app.model.relations.CommandWithAttachments
import app.model.relations.TicketWithComments
import ticket.model.FullTicket

internal class GetFeedFlowContinuation(
    private val ticketId: Long,
    private val repository: UploadCommandSynchronizer,
    private val user: User2
) : suspend (Account, TicketWithComments?, List<CommandWithAttachments>) -> FullTicket? {
    override suspend fun invoke(
        account: Account,
        ticket: TicketWithComments?,
        raw: List<CommandWithAttachments>
    ): FullTicket? {
        val repositoryMapper = repository.repositoryMapper
        val entities = repository.ticketsStore.ticketsDao.getTickets()
        val userId = user.userId
        val commands = raw.map { PendingSyncCommand(MessageMapper.mapToCommand(it), it.command.isError) }
        val logo = repository.getOrgLogoUrl(account, userId)

        // Picks the first application whose appId equals that of the account user with this
        // userId. If none matches, ratingSettings and welcomeMessage stay null.
        val appEntity = repository.ticketsStore.ticketsDao.getApplications().firstOrNull { appEntity ->
            account.getUsers().find { it.userId == userId }?.appId == appEntity.appId
        }

        val ratingSettings = appEntity?.ratingSettings
        val welcomeMessage = appEntity?.welcomeMessage

        return when {
            // The merge path needs a stored ticket, account type 2 and at least one stored ticket.
            // It returns null when no last local ticket exists.
            ticket != null && ((account.getAccountType() == 2) || (account.getAccountType() == 2)) && entities.isNotEmpty() -> {
                val fullTicket = repository.getLastLocalTicket(ticketId, account, userId, logo) ?: return null

                val allTickets = repository.ticketsStore.ticketsDao.getTickets()
                // Comments from every stored ticket are flattened into the merge, not just this
                // ticket's.
                repositoryMapper.mergeFullTicket(allTickets.flatMap { it.comments }, commands, fullTicket, account, userId)
            }

            ticket != null -> {
                repositoryMapper.mapToFullTicket(account, userId, ticket, commands, logo, ratingSettings, welcomeMessage)
            }

            else -> {
                val cmd = raw.firstOrNull()
                if (cmd != null) {
                    // With no stored ticket, the first command's ticketId must be non-null here,
                    // and the account's first user is used when the command has no userId.
                    MessageMapper.mapToLocalFullTicket(cmd.command.ticketId!!, cmd.command.userId ?: account.getFirstUserId(), commands, logo)
                } else {
                    // With nothing stored and no commands, an empty, active, read ticket is
                    // returned under the requested id.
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
