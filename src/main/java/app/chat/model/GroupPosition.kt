package app.chat.model

/** The bubble shape that follows from a message's place in its group. */
enum class GroupPosition {
    STANDALONE,
    GROUP_TOP,
    GROUP_MIDDLE,
    GROUP_BOTTOM,
}
