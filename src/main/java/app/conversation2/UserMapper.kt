/*
 * Always adds one UserSupplier for the UserState, with no branching.
 */
package app.conversation2

import app.conversation2.ActionResult.UserState

internal class UserMapper(
    private val source: UserState
) : Function1<EventsBuilder, Unit> {
    override fun invoke(builder: EventsBuilder) {
        builder.addEvent(UserSupplier(source))
    }
}
