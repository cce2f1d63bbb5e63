/*
 * Builds the header state from the screen view's title, description, toolbar image and theme
 * colors, and separately exposes a form holder's current state for any form event.
 */
package conversation.screen

import android.net.Uri
import forms.FormEvent
import forms.FormFieldsHolder
import header.HeaderState
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenView

internal class HeaderStateMapper(private val view: ConversationScreenView) : (HeaderState) -> HeaderState {
    override fun invoke(state: HeaderState): HeaderState {
        val screenState = view.rendering.state
        // Arguments are positional, so their order must match HeaderState's copy parameters; the
        // primary color is passed twice, and both colors are null when no theme is set.
        return state.copy(
            screenState.title,
            screenState.description,
            Uri.parse(screenState.toolbarImageUrl),
            view.rendering.state.colorTheme?.primaryColor,
            view.rendering.state.colorTheme?.primaryColor,
            view.rendering.state.colorTheme?.onPrimaryColor,
        )
    }
}

internal class FormStateProvider(private val formView: FormFieldsHolder) : (FormEvent) -> Any? {
    override fun invoke(it: FormEvent): Any? = formView.state
}
