// Stands in for the conversation cell's state of the Zendesk messaging UI (zendesk-ui, not served): the row's unread
// count and its colour, what a tap does, the business avatar, the latest message's preview, the participants' name and
// when the latest message came, set through its builder as the kit's ConversationItemMapper does.
package app.conversationlist2

import avatar.AvatarImageState

data class ConversationCellState(
    val unreadMessagesCount: Int = 0,
    val clickListener: () -> Unit = NoOpCallback.instance,
    val avatarImageState: AvatarImageState? = null,
    val unreadMessagesCountColor: Int? = null,
    val lastMessage: String = "",
    val participants: String = "",
    val dateTimeStamp: String = "",
) {
    class Builder {
        var state = ConversationCellState()

        fun update(
            unreadMessagesCount: Int,
            clickListener: () -> Unit,
            avatarImageState: AvatarImageState?,
            unreadMessagesCountColor: Int?,
            lastMessage: String,
            participants: String,
            dateTimeStamp: String,
        ) {
            state = state.copy(
                unreadMessagesCount = unreadMessagesCount,
                clickListener = clickListener,
                avatarImageState = avatarImageState,
                unreadMessagesCountColor = unreadMessagesCountColor,
                lastMessage = lastMessage,
                participants = participants,
                dateTimeStamp = dateTimeStamp,
            )
        }
    }
}
