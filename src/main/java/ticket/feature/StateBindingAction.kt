package ticket.feature

import binder.Binder
import store.Store

/**
 * Binds the store's state and effects to the fragment.
 */
private class StateBindingAction(
    private val fragment: TicketFragment,
    private val store: Store
) : (Binder) -> Unit {

    override fun invoke(binder: Binder) {
        // The fragment gets both rendered state and one-off effects from the same store.
        binder.bindRenderer(ViewStateFlow(store.state), fragment)
        binder.bindEffects(ViewEffectFlow(store.eventFlow), fragment)
    }
}
