package app.local.tickets

import app.model.relations.CommandWithAttachments
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/** The stored commands of one ticket, again whenever the stored commands change. */
class CommandsFlow(
    private val commands: Flow<List<CommandWithAttachments>>,
    private val store: CommandFactory,
    private val ticketId: Long,
) : Flow<List<CommandWithAttachments>> {
    override suspend fun collect(collector: FlowCollector<List<CommandWithAttachments>>) {
        commands.map { store.findCommandsWithAttachments(ticketId) }.collect(collector)
    }
}
