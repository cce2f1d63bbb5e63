package conversationslist

import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView

/**
 * Click action for the [RetryErrorRendering]; invokes the screen's onClose callback.
 */
internal class RetryErrorClickAction(private val screenView: ConversationsListScreenView) : () -> Unit {
    override fun invoke() {
        // The callback is read on each click, not when the action is built.
        screenView.s.onClose.invoke()
    }
}
