package app.chat.model

/** What a divider in the message log marks (ChatItem.MessagesDivider). */
enum class MessageType {
    NewMessagesDivider,
    TimeStampDivider,
}
