/*
 * Dispatches a TYPING_START activity event for the given conversation through the view model held
 * by the typing handler.
 */
package conversation.screen

import app.conversation.integration.ConversationActionType

internal fun sendTypingStart(typingEvents: TypingEventHandler, conversationId: String) {
    typingEvents.viewModel.dispatch(
        action = ConversationAction.SendActivityData(
            activityData = ConversationActionType.TYPING_START,
            conversationId = conversationId
        )
    )
}
