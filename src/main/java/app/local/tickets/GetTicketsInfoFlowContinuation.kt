/*
 * Delegates to the repository mapper, which combines the account, its full tickets and the raw
 * pending commands into a list of TicketInfoCommand. No other work happens here.
 */
package app.local.tickets

import app.auth.token.AuthCredentials
import app.model.relations.CommandWithAttachments
import ticket.model.FullTicket

internal class GetTicketsInfoFlowContinuation(
    private val repository: UploadCommandSynchronizer
) {
    suspend operator fun invoke(
        account: AuthCredentials,
        tickets: List<FullTicket>,
        raw: List<CommandWithAttachments>
    ): List<TicketInfoCommand> {
        return repository.repositoryMapper.mapTicketsInfo(account, tickets, raw)
    }
}
