/*
 * Produces a new composer rendering whose send, attach, typing and text-change callbacks come from
 * view.a and whose state is refreshed by ComposerStateUpdate with the same view.
 */
package conversation.screen

import composer.ComposerRendering
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenView

class MessageComposerRendering(
    private val view: ConversationScreenView,
) : (ComposerRendering) -> ComposerRendering {
    override fun invoke(messageComposerRendering: ComposerRendering): ComposerRendering {
        // start from the values of the current rendering
        val builder = ComposerRendering.Builder()
        builder.onSendButtonClicked = messageComposerRendering.onSendButtonClicked
        builder.onTyping = messageComposerRendering.onTyping
        builder.onTextChanges = messageComposerRendering.onTextChanges
        builder.state = messageComposerRendering.state
        // These assignments replace the callbacks copied from the current rendering.
        // onAttachButtonClicked is set only here, so it never comes from the incoming rendering.
        builder.onSendButtonClicked = view.a.onSendButtonClicked
        builder.onAttachButtonClicked = view.a.onAttachButtonClicked
        builder.onTyping = view.a.onTyping
        builder.onTextChanges = view.a.onTextChanges
        builder.state = ComposerStateUpdate(view).invoke(builder.state) // update composer state
        return ComposerRendering(builder)
    }
}
