package app.conversationlist

import Kd.x_2
import android.net.Uri
import android.view.View
import avatar.AvatarImageState
import app.conversationlist2.ConversationCellState
import app.conversationlist2.NoOpCallback
import app.chat.model.ConversationEntry.ConversationItem

object ConversationItemMapper {

    @JvmStatic
    fun toListItem(conversation: ConversationItem?, view: View, onClick: Yd.l_2<Any?, Any?>): ConversationCellState {
        conversation?.let {
            val builder = ConversationCellState.Builder()
            val avatarBuilder = AvatarImageState.Builder()
            val avatarUrl = conversation.avatarUrl

            // With an empty avatar URL the builder's default state is used.
            if (avatarUrl.isNotEmpty()) {
                val colorBrand200 = w2.a_2.b(2131100583, view.context)
                // Each copyWith returns a new state that must be reassigned; later calls build on
                // the previous result.
                avatarBuilder.state = AvatarImageState.copyWith(avatarBuilder.state, null, 0, colorBrand200, 23)
                avatarBuilder.state = AvatarImageState.copyWith(avatarBuilder.state, null, 0, null, 29)
                // circle mask
                avatarBuilder.state = AvatarImageState.copyWith(avatarBuilder.state, null, 0, null, 15)
                avatarBuilder.state = AvatarImageState.copyWith(avatarBuilder.state, Uri.parse(avatarUrl), 0, null, 30)
                avatarBuilder.state = AvatarImageState.copyWith(avatarBuilder.state, null, 2131166151, null, 27)
            }

            val avatarImage = avatarBuilder.state
            val title = conversation.participants
            val subtitle = conversation.lastMessage
            val timestamp = conversation.dateTimeStamp
            val badge = conversation.unreadMessagesCount
            val badgeColor = conversation.unreadMessagesCountColor
            // The click passes the non-null conversation itself to onClick.
            val listener = Yd.a_2 {
                onClick.invoke(conversation)
                x_2.a
            }
            // Argument order differs from the locals above: badge, listener, avatar, badge color,
            // subtitle, title, timestamp.
            builder.update(badge, listener, avatarImage, badgeColor, subtitle, title, timestamp)

            val state = builder.state
            return state
        }

        val builder = ConversationCellState.Builder()
        builder.update(0, NoOpCallback.instance, null, null, "", "", "")
        val conversationCellState = builder.state
        return conversationCellState
    }
}
