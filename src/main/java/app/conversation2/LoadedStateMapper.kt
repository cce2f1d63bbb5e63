/*
 * Always adds one LoadedStateSupplier for the given LoadedState, with no branching on its
 * contents.
 */
package app.conversation2

import app.conversation2.ActionResult.LoadedState

internal class LoadedStateMapper(
    private val source: LoadedState
) : Function1<EventsBuilder, Unit> {
    override fun invoke(builder: EventsBuilder) {
        builder.addEvent(LoadedStateSupplier(source))
    }
}
