package ticket.feature

import commands.TicketActionType

private class ReactionEffect(
    private val actor: TicketActor,
    private val effect: TicketEffect
) {

    /**
     * DELETE drops the stored command, and SEND retries it for the current user.
     */
    fun run() {
        val commandEffect = effect as TicketEffect.CommandAction
        // Actions that are not a TicketActionType are ignored.
        val action = commandEffect.action as? TicketActionType ?: return
        when(action){
            TicketActionType.DELETE -> {
                actor.repository.accountStore.ticketStore.removeCommand(commandEffect.id)
            }
            TicketActionType.SEND -> {
                actor.repository.retryCommand(actor.user, commandEffect.id)
            }
        }
    }
}
