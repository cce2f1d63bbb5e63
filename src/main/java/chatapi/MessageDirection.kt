package chatapi

/** Whether a chat message came from the operator (incoming) or was sent by the visitor (outcoming). */
enum class MessageDirection {
    INCOMING_MESSAGE,
    OUTCOMING_MESSAGE
}
