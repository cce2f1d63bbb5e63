/*
 * Binds the UI event flow built from the fragment's ActorHolder to the store, through the given
 * binder.
 */
package ticket.feature

import binder.Binder
import store.Store

private class BindingInitializer(
    private val fragment: TicketFragment,
    private val store: Store
) : (Binder) -> Unit {

    override fun invoke(binder: Binder) {
        binder.bindStore(UiEventFlow(fragment.ActorHolder), store)
    }
}
