/*
 * Emits a show-error action from the update message's id and text; the two casts first require an
 * Update message and a Content state, and throw otherwise.
 */
package ticket.feature

import effects.EffectScope
import reducer.Reducer

class ContentEffect(val content: Message.StateObserver, val scope: Reducer.Scope) : ((EffectScope) -> Unit) {
    override fun invoke(effects: EffectScope) {
        content as Message.StateObserver.Update
        scope.state as State.Content
        effects.emit(TicketEffect.Action.ShowError(content.id, content.message))
    }
}
