/*
 * Runs a ticket action on a pending command named by the effect's id: DELETE removes the stored
 * command, SEND asks the repository to retry it for the actor's user.
 */
package ticket.feature

import commands.TicketActionType
import kotlinx.coroutines.flow.FlowCollector

internal class ReactionEffect(
    private val actor: TicketActor,
    private val effect: TicketEffect
) : suspend (FlowCollector<StateObserver>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<StateObserver>) {
        val commandEffect = effect as TicketEffect.Action.RunAction
        // Actions that aren't TicketActionType end the call with no work.
        val action = commandEffect.action as? TicketActionType ?: return
        when(action){
            TicketActionType.DELETE -> {
                actor.repository.pendingCommands.commandsDao.deleteCommandById(commandEffect.id)
            }
            TicketActionType.SEND -> {
                actor.repository.retryCommand(actor.user, commandEffect.id)
            }
        }
    }
}
