/*
 * Builds the next ConversationRendering from the current one for a given ConversationScreenState,
 * and is a plain function so it can be handed to a renderer as an update. invoke copies the
 * current rendering into a new Builder, then replaces each callback with one taken or made from
 * ConversationRenderingHandlers, passing the view model and conversation id where a factory needs
 * them. Last, the state goes through PagerScope before the Builder becomes a new rendering.
 */
package conversation.screen

internal class ConversationRenderingUpdater(
    private val state: ConversationScreenState,
    private val handlers: ConversationRenderingHandlers,
    private val viewModel: ConversationScreenViewModel,
) : (ConversationRendering) -> ConversationRendering {
    override fun invoke(currentRendering: ConversationRendering): ConversationRendering {
        // Null when the state has no conversation; the null id is passed on unchanged to every
        // factory and to OnBackButtonAction.
        val conversationId = state.conversation?.id
        // Start from a copy of the current rendering
        val builder = ConversationRendering.Builder()
        builder.onBackButtonClicked = currentRendering.onBackButtonClicked
        builder.onSendButtonClicked = currentRendering.onSendButtonClicked
        builder.onAttachButtonClicked = currentRendering.onAttachButtonClicked
        builder.onReplyActionSelected = currentRendering.onReplyActionSelected
        builder.onFailedMessageClicked = currentRendering.onFailedMessageClicked
        builder.onRetryConnectionClicked = currentRendering.onRetryConnectionClicked
        builder.uriHandler = currentRendering.uriHandler
        builder.onFormCompleted = currentRendering.onFormCompleted
        builder.onFormFocusChanged = currentRendering.onFormFocusChanged
        builder.onFormDisplayedFieldsChanged = currentRendering.onFormDisplayedFieldsChanged
        builder.onTyping = currentRendering.onTyping
        builder.onMessageComposerTextChanged = currentRendering.onMessageComposerTextChanged
        builder.onDeniedPermissionActionClicked = currentRendering.onDeniedPermissionActionClicked
        builder.onDeniedPermissionDismissed = currentRendering.onDeniedPermissionDismissed
        builder.onLoadMoreMessages = currentRendering.onLoadMoreMessages
        builder.onRetryLoadMoreClicked = currentRendering.onRetryLoadMoreClicked
        // The previous state is what PagerScope receives below, so the new state is derived from
        // the old one together with the incoming state.
        builder.state = currentRendering.state

        // Factories are called anew on each invoke with this state's conversation id, so the
        // callbacks are rebuilt for every state rather than reused.
        builder.onSendButtonClicked = handlers.onSendButtonFactory(viewModel, conversationId)
        builder.onAttachButtonClicked = handlers.onAttachButtonClicked
        builder.onBackButtonClicked =
            OnBackButtonAction(conversationId, 0, handlers)
        builder.onFailedMessageClicked = handlers.onFailedMessageFactory(viewModel, conversationId)
        builder.onRetryConnectionClicked = handlers.onRetryConnectionFactory(viewModel)
        builder.onReplyActionSelected = handlers.onReplyFactory(viewModel, conversationId)
        builder.uriHandler = handlers.uriHandler
        builder.onFormCompleted = handlers.onFormCompletedFactory(viewModel, conversationId)
        builder.onFormFocusChanged = handlers.onFormFocusChangedFactory(viewModel)
        builder.onFormDisplayedFieldsChanged = handlers.onFormDisplayedFieldsChangedFactory(conversationId)
        builder.onTyping = handlers.onTypingFactory(conversationId)
        builder.onDeniedPermissionActionClicked = handlers.onDeniedPermissionActionClicked
        builder.onDeniedPermissionDismissed = handlers.onDeniedPermissionDismissed
        builder.onMessageComposerTextChanged = handlers.onComposerTextChangedFactory(viewModel, conversationId)
        builder.onLoadMoreMessages = handlers.onLoadMoreFactory(viewModel, conversationId)
        builder.onRetryLoadMoreClicked = handlers.onLoadMoreFactory(viewModel, conversationId)
        // Runs after the handlers are set but reads only builder.state, which still holds the
        // copied previous state.
        builder.state = PagerScope(handlers, viewModel, conversationId, state).invoke(builder.state)
        return ConversationRendering(builder)
    }
}
