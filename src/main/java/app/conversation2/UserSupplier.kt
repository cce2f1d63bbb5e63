/*
 * Wraps the state's user in a UserEvent when invoked.
 */
package app.conversation2

import app.conversation2.ActionResult.UserState
import app.lorlavex.LorlaVexEvent

internal class UserSupplier(
    private val source: UserState
) : Function0<LorlaVexEvent> {
    override fun invoke(): LorlaVexEvent = LorlaVexEvent.UserEvent(source.user)
}
