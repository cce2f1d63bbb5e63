package app.chat.model

/** Where a message stands within a group of messages from one author. */
enum class MessagePosition {
    STANDALONE,
    GROUP_TOP,
    GROUP_MIDDLE,
    GROUP_BOTTOM,
}
