/*
 * Refreshes a composer state from the conversation state held in view.a. It copies the colors,
 * availability flags, visibility and text, and keeps every other field of the incoming state.
 */
package conversation.screen

import composer.ComposerState
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenView

class ComposerStateUpdate(private val view: ConversationScreenView) : (ComposerState) -> ComposerState {
    /**
     * Input is enabled exactly when blockChatInput is false, and a null colorTheme leaves both
     * colors null.
     */
    override fun invoke(
        state: ComposerState,
    ) = state.copy(
        remoteSendButtonColor = view.a.conversationState.colorTheme?.actionColor,
        photoIconColor = view.a.conversationState.colorTheme?.iconColor,
        isInputEnabled = !view.a.conversationState.blockChatInput,
        isAttachmentsEnabled = view.a.conversationState.isAttachmentsEnabled,
        gallerySupported = view.a.conversationState.gallerySupported,
        cameraSupported = view.a.conversationState.cameraSupported,
        messageComposerVisibility = view.a.conversationState.messageComposerVisibility,
        composerText = view.a.conversationState.composerText,
    )
}
