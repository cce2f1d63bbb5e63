/*
 * Predicate that is true when a message's j equals the j of the pending PrepareMessage action's
 * message.
 */
package app.user.storage

import app.conversation2.Action
import zendesk.conversationkit.android.model.Message

class MatchMessageByIdPredicate(
    val pending: Action.PrepareMessage
) : (Message) -> Boolean {
    override fun invoke(message: Message): Boolean {
        return message.j == pending.message.j
    }
}
