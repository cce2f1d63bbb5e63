/*
 * Turns a nullable conversation entry into the state for one list cell, reading from the entry and
 * the view's context and passing everything through ConversationCellState.Builder. A present entry
 * yields its name, preview, timestamp, unread count, color theme, an avatar and a click listener
 * bound to that entry; a null entry yields an empty placeholder cell.
 */
package app.conversationlist

import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import avatar.AvatarImageState
import avatar.AvatarShape
import app.conversationlist2.ConversationCellState
import app.conversationlist2.NoOpCallback
import app.chat.model.ConversationEntry.ConversationItem

object ConversationItemMapper {

    @JvmStatic
    fun toListItem(conversation: ConversationItem?, view: View, onClick: (ConversationItem) -> Unit): ConversationCellState {
        // let runs its block only for a non-null entry and returns from inside it, so the code
        // after the block handles only the null case.
        conversation?.let {
            val builder = ConversationCellState.Builder()
            val avatarBuilder = AvatarImageState.Builder()
            val avatarUrl = conversation.avatar

            // With an empty avatar string, the builder's default avatar state is passed on
            // unchanged.
            if (avatarUrl.isNotEmpty()) {
                // The view is used only for its context, to resolve this color.
                val colorBrand200 = ContextCompat.getColor(view.context, 2131100583)
                // Each copy returns a new state that must be reassigned; later calls build on
                // the previous result.
                avatarBuilder.state = avatarBuilder.state.copy(backgroundColor = colorBrand200)
                avatarBuilder.state = avatarBuilder.state.copy(shouldAnimate = false)
                // circle mask
                avatarBuilder.state = avatarBuilder.state.copy(mask = AvatarShape.CIRCLE)
                avatarBuilder.state = avatarBuilder.state.copy(imageUri = Uri.parse(avatarUrl))
                avatarBuilder.state = avatarBuilder.state.copy(avatarSize = 2131166151)
            }

            val avatarImage = avatarBuilder.state
            val title = conversation.name
            val subtitle = conversation.preview
            val timestamp = conversation.timestamp
            val badge = conversation.unreadCount
            val badgeColor = conversation.colorTheme
            // Captures this entry so the caller's onClick receives the tapped conversation itself.
            val listener = {
                onClick.invoke(conversation)
                Unit
            }
            // The arguments are positional: unread count goes to the badge, color theme to the
            // badge color, preview to the subtitle and name to the title, so reordering them
            // silently swaps fields.
            builder.update(badge, listener, avatarImage, badgeColor, subtitle, title, timestamp)

            val state = builder.state
            return state
        }

        val builder = ConversationCellState.Builder()
        // The placeholder has a zero badge, a callback that does nothing, no avatar and empty
        // texts.
        builder.update(0, NoOpCallback.instance, null, null, "", "", "")
        return builder.state
    }
}
