package inapp.action

import app.inapp.manager.ConversationScreenState

/**
 * In-app action for execute when user clicks on button
 *
 */
interface InAppAction {
    /**
     * Executes the action assigned to a control
     */
    fun perform(conversationScreenState: ConversationScreenState?): InAppActionResult
}
