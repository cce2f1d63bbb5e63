package app.chat.model

/** Width of a message cell. */
enum class MessageSize {
    NORMAL,
    FULL_WIDTH,
}
