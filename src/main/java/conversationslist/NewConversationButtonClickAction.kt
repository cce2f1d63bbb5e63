package conversationslist

import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView

/**
 * Click action for the new conversation button; invokes the screen's onStart callback.
 */
internal class NewConversationButtonClickAction(private val screenView: ConversationsListScreenView) :
    () -> Unit {
    override fun invoke() {
        // The callback is read on each click, not when the action is built.
        screenView.s.onStart.invoke()
    }
}
