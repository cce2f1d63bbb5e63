/*
 * Fills the header state from the screen's initial state: title, description, logo and colors.
 * ConversationHeaderRenderingUpdate calls it before it attaches the screen's dismiss callback.
 */
package conversationslist

import android.net.Uri
import header.HeaderState
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView

/**
 * An internal class for mapping from our Conversations ListScreen initialState contract to our
 * intermediate [HeaderState].
 */
internal class ConversationHeaderStateUpdate(
    private val screenView: ConversationsListScreenView,
) : (HeaderState) -> HeaderState {
    override fun invoke(state: HeaderState): HeaderState {
        val screenState = screenView.s.initialState
        val title = screenState.title
        val description = screenState.description
        val logo = Uri.parse(screenState.logoUrl)
        // With no color theme, all three colors become null. The avatar background and the title
        // share the primary color.
        val avatarBackgroundColor = screenState.colorTheme?.primaryColor
        val titleColor = screenState.colorTheme?.primaryColor
        val iconColor = screenState.colorTheme?.onPrimary

        // The incoming state is ignored and replaced as a whole.
        return HeaderState(
            title = title,
            description = description,
            logoUrl = logo,
            avatarBackgroundColor = avatarBackgroundColor,
            titleColor = titleColor,
            iconColor = iconColor,
        )
    }
}
