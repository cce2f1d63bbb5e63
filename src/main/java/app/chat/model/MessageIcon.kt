package app.chat.model

/** The icon beside a message's receipt: sending, sent, failed. */
enum class MessageIcon { TAIL_SENDING, TAIL_SENT, FAILED }
