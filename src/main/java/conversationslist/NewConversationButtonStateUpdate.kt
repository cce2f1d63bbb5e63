/*
 * Builds the new conversation button's state from a string resource, the screen's color theme and
 * its create-conversation status. NewConversationButtonRenderingUpdate calls it and then attaches
 * the click action that calls onStart.
 */
package conversationslist

import android.content.Context
import newconversation.NewConversationButtonState
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView

/**
 * An internal class for mapping from our Conversations ListScreen initialState contract to our
 * intermediate [NewConversationButtonState]
 */
internal class NewConversationButtonStateUpdate(
    private val context: Context,
    private val screenView: ConversationsListScreenView,
) : (NewConversationButtonState) -> NewConversationButtonState {
    override fun invoke(state: NewConversationButtonState): NewConversationButtonState {
        // R.string.zma_new_conversation_button
        val buttonText = context.getString(2132018893)
        val buttonBackgroundColor = screenView.s.initialState.colorTheme?.actionColor
        // The button shows loading only while creation is LOADING. FAILED and every other state
        // show it idle.
        val loading =
            screenView.s.initialState.createConversationState == CreateConversationState.LOADING
        // The onActionColor value is used as both the icon tint and the text color. With no theme,
        // every color is null.
        val rippleColor = screenView.s.initialState.colorTheme?.onActionColor
        val buttonTextColor = rippleColor

        return NewConversationButtonState(
            buttonText = buttonText,
            loading = loading,
            buttonBackgroundColor = buttonBackgroundColor,
            buttonIconTint = rippleColor,
            buttonTextColor = buttonTextColor,
        )
    }
}
