package ticket.feature

import binder.Binder2
import store.Store

private class BindingInitializer(
    private val fragment: TicketFragment,
    private val store: Store
) : (Binder2) -> Unit {

    override fun invoke(binder: Binder2) {
        // Sends UI events from the fragment's ActorHolder to the store.
        binder.bindStore(UiEventFlow(fragment.ActorHolder), store)
    }
}
