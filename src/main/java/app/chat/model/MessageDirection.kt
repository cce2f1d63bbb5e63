package app.chat.model

/** Whether a message came to the user (INBOUND) or from the user (OUTBOUND). */
enum class MessageDirection {
    INBOUND,
    OUTBOUND,
}
