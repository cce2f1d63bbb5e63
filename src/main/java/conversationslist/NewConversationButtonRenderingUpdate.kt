package conversationslist

import android.content.Context
import newconversation.NewConversationButtonRendering
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView

/**
 * An internal class for mapping from our New Conversation Button initialState contract to our
 * intermediate [NewConversationButtonState]
 *
 * Update function for the [NewConversationButtonRendering].
 */
internal class NewConversationButtonRenderingUpdate(
    private val context: Context,
    private val screenView: ConversationsListScreenView,
) : (NewConversationButtonRendering) -> NewConversationButtonRendering {
    override fun invoke(rendering: NewConversationButtonRendering): NewConversationButtonRendering {
        val newConversationButtonRendering = rendering.toBuilder()

        // The button state is rebuilt from the initial state and resources, discarding the
        // incoming values.
        newConversationButtonRendering.state =
            NewConversationButtonStateUpdate(context, screenView).invoke(newConversationButtonRendering.state)
        // A new click action is made on each update; it reads the screen's callback only when
        // clicked.
        newConversationButtonRendering.onClick = NewConversationButtonClickAction(screenView)
        return NewConversationButtonRendering(newConversationButtonRendering)
    }
}
