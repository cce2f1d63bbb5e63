/*
 * Works as a no-argument function that wraps the holder's User in LorlaVexEvent.UserCreated; it
 * expects a Result.Success, and any other result makes the cast throw.
 */
package app.conversation2

import app.lorlavex.LorlaVexEvent
import app.lorlavex.Result
import zendesk.conversationkit.android.model.User

internal class UserCreator(private val action: UserResultHolder) : () -> Any {
    override fun invoke(): Any =
        LorlaVexEvent.UserCreated(user = (action.result as Result.Success<User>).value)
}
